@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Lg

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel factory constants under their obfuscated name. */
object f_2 {
    /** The capacity of a BUFFERED channel. */
    @JvmField
    val b: Int = Channel.CHANNEL_DEFAULT_CAPACITY
}
