/*
 * Holds one constant, the string poll, for naming the poll destination.
 */
package pollroutes

object PollDestinations {
    const val poll = "poll"
}
