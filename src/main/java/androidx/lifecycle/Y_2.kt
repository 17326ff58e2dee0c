package androidx.lifecycle

/** The lifecycle library's ViewModel under its obfuscated name. */
typealias Y_2 = ViewModel
