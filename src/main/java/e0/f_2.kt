package e0

/** Compose's Size under its obfuscated name, held as its packed value [a]: the width's bits high, the height's low; equal when the values are. */
data class f_2(@JvmField val a: Long) {
    companion object {
        /** The zero size, packed. */
        @JvmField
        val b: Long = 0L

        /** The width of a packed size. */
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** Packs [width] and [height]. */
        @JvmStatic
        fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
