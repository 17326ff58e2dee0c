package qr

/** Which QR the member's screen shows: the app's own, or the centre's external one. */
enum class QrMode { DEFAULT, EXTERNAL }
