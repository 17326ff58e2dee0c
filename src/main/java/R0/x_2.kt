package R0

/** constraintlayout-compose's Measurer under its obfuscated name (its stand-in in stubs/). */
typealias x_2 = androidx.constraintlayout.compose.Measurer
