package oh

/** Koin's qualifier under its obfuscated name. */
typealias a_2 = org.koin.core.qualifier.Qualifier
