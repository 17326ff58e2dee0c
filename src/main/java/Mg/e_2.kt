package Mg

/** kotlinx.coroutines' Flow under its obfuscated name. */
typealias e_2 = kotlinx.coroutines.flow.Flow<Any?>
