package Fc

/** The sign-up step's EmailStepState under its obfuscated name. */
typealias a_2 = signup.EmailStepState
