package Lg

/** kotlinx.coroutines' BufferOverflow under its obfuscated name. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
