package Jg

/** CoroutineScope under its obfuscated name. */
typealias E_2 = kotlinx.coroutines.CoroutineScope
