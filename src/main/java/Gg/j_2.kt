package Gg

/** Kotlin's StringsKt under its obfuscated name. */
object j_2 {
    /** Whether [text] is empty or only whitespace. */
    @JvmStatic
    fun j2(text: CharSequence): Boolean = text.isBlank()
}
