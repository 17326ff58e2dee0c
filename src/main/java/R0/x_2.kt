package R0

/** constraintlayout-compose's Measurer (the stand-in in stubs/) under its obfuscated name. */
typealias x_2 = androidx.constraintlayout.compose.Measurer
