package A3

/** Steps of the hashCode and toString that Kotlin generates for a data class, under their obfuscated name. */
object HashHelper {
    @JvmStatic
    fun hashInt(value: Int, acc: Int, factor: Int): Int = (acc + Integer.hashCode(value)) * factor

    @JvmStatic
    fun hashString(value: String?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun endString(sb: StringBuilder, value: Int, end: String): String = sb.append(value).append(end).toString()
}
