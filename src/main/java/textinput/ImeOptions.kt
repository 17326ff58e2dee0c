package textinput

/** Compose's ImeOptions under the name the decompiled code gives it. */
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
