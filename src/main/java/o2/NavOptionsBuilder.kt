package o2

/** androidx.navigation's NavOptionsBuilder under its obfuscated name. */
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
