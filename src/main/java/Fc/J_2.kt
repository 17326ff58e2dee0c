package Fc

/** The sign-up step's ProfileStepState under its obfuscated name. */
typealias J_2 = signup.ProfileStepState
