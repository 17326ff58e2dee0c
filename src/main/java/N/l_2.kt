package N

/** The Compose runtime's Composer companion under its obfuscated name: [y] is the value of a slot that holds nothing yet. */
object l_2 {
    @JvmField
    val y: Any = androidx.compose.runtime.Composer.Empty
}
