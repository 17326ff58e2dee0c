package o2

/** androidx.navigation's NavController under its obfuscated name. */
typealias NavController = androidx.navigation.NavController
