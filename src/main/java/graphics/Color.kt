package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/** Compose's Color, for Java callers that hold colours as packed longs. */
object Color {
    /** Read by Java callers before hashing colours, to load this class; its value is unused. */
    @JvmField
    val initToken: Int = 0

    /** Whether two packed colours are the same Compose colour. */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = ComposeColor(first.toULong()) == ComposeColor(second.toULong())
}
