package functions

/** Kotlin's function types under the names the decompiled code gives them. */
typealias Callback0<R> = () -> R

typealias Callback1<P, R> = (P) -> R
