package ld

/** The QR result screen: processing, then the code that was read. */
data class QrResultState(val isLoading: Boolean = false, val code: String? = null)
