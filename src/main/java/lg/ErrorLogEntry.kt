package lg

import androidx.compose.ui.text.input.KeyboardType

/** A number field's input: at most [maxDigits] digits before the decimal separator, typed on [keyboardType]. */
class ErrorLogEntry(val maxDigits: Int, val keyboardType: KeyboardType)
