package textinput

import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue under the name the decompiled code gives it. */
typealias TextValue = TextFieldValue
