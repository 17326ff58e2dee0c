package Lg

/** kotlinx.coroutines' Channel factory constants under their obfuscated name. */
object f_2 {
    /** The capacity of a BUFFERED channel: the system property kotlinx reads, 64 by default. */
    @JvmField
    val b: Int = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64)
}
