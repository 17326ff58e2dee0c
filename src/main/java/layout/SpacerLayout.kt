package layout

object SpacerLayout {
    /** One step of a data class's hashCode: adds the hash of [value] to [hash], times [multiplier]. */
    @JvmStatic
    fun combineHash(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
