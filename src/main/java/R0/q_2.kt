package R0

/** constraintlayout-compose's ConstraintLayoutScope (the stand-in in stubs/) under its obfuscated name. */
typealias q_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
