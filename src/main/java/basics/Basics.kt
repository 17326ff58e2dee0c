package basics

/** Kotlin's Unit and Pair under the names the decompiled code gives them. */
typealias UnitValue = Unit

typealias ValuePair<A, B> = Pair<A, B>
