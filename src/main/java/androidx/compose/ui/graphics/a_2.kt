package androidx.compose.ui.graphics

/** Compose graphics calls under their obfuscated name. */
object a_2 {
    /** Path(): a new, empty Android-backed path. */
    @JvmStatic
    fun h(): Path = Path()
}
