package windows

/** Compose's DialogProperties, under the name the decompiled dialogs give them. */
typealias DialogOptions = androidx.compose.ui.window.DialogProperties
