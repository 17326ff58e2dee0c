package qh

/** Koin's scope under its obfuscated name. */
typealias b_2 = org.koin.core.scope.Scope
