package nh

/** Koin's definition parameters under their obfuscated name. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
