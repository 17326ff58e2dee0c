package hashing

/** One step of a data class's hashCode: adds the hash of [value] (0 for null) to [hash], times [multiplier]. */
object HashUtils {
    @JvmStatic
    fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
