package Lg

/** A marker of kotlinx.coroutines' channels under its obfuscated name: [l] stands for "no element". */
object e_2 {
    @JvmField
    val l: Any = Any()
}
