package o2

/** androidx.navigation's NavHostController under its obfuscated name. */
typealias H = androidx.navigation.NavHostController
