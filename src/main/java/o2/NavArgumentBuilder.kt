package o2

/** androidx.navigation's NavArgumentBuilder under its obfuscated name. */
typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder
