package support

/** The lifecycle ViewModelProvider under the name the decompiled code gives it. */
typealias ModelProvider = androidx.lifecycle.ViewModelProvider
