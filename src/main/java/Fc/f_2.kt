package Fc

/** The sign-up step's EmailStepViewModel under its obfuscated name. */
typealias f_2 = signup.EmailStepViewModel
