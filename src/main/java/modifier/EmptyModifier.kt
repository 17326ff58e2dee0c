package modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    /** The Modifier that changes nothing. */
    @JvmField
    val instance: Modifier = Modifier
}
