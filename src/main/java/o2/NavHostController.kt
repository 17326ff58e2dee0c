package o2

/** androidx.navigation's NavHostController under its obfuscated name. */
typealias NavHostController = androidx.navigation.NavHostController
