/*
 * Declares ValuePair, a second name for Kotlin's Pair, usable wherever Pair is.
 */
package basics


typealias ValuePair<A, B> = Pair<A, B>
