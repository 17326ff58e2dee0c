package core

/** Kotlin's Function, the base of every lambda, under the name the screens give it. */
typealias BaseFunction = Function<Any?>
