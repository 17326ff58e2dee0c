package xg

/** Function1 under its obfuscated name. */
typealias c_2<P, R> = (P) -> R
