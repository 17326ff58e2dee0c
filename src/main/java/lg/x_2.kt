package lg

/** Kotlin's Unit under its obfuscated name. */
object x_2 {
    @JvmField
    val a: Unit = Unit
}
