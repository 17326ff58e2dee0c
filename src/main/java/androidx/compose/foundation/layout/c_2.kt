package androidx.compose.foundation.layout

/** BoxWithConstraints' scope under its obfuscated name; [b] is its maximum width in dp. */
class c_2(private val scope: BoxWithConstraintsScope) {
    fun b(): Float = scope.maxWidth.value
}
