package r

/** The data-class hashCode step for a Boolean field, under its obfuscated name. */
object SpacerLayout {
    @JvmStatic
    fun hashBoolean(value: Boolean, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
