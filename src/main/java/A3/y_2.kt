package A3

/** Library calls under their obfuscated name. */
object y_2 {
    /** A step of a data class's hashCode, as R8 outlined it: ([acc] plus [value]'s hash) times [factor]. */
    @JvmStatic
    fun e(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
