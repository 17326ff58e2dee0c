package s0

/** Compose's MeasurePolicy under its obfuscated name. */
typealias M_2 = androidx.compose.ui.layout.MeasurePolicy
