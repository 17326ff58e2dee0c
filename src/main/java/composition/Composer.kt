package composition

/** The Compose runtime's Composer under the names the decompiled code gives it; the runtime's composer is cast to ComposerImpl. */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
