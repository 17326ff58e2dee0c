package ld

/** The QR result screen: processing, then the code that was read and whether the server took it. */
data class QrResultState(val isLoading: Boolean = false, val code: String? = null, val accepted: Boolean = false)
