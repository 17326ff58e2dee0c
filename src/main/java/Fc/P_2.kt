package Fc

/** The sign-up step's ProfileStepViewModel under its obfuscated name. */
typealias P_2 = signup.ProfileStepViewModel
