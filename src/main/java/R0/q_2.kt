package R0

/** constraintlayout-compose's ConstraintLayoutScope under its obfuscated name (its stand-in in stubs/). */
typealias q_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
