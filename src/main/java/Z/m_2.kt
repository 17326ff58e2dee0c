package Z

import androidx.compose.ui.Modifier

/** Modifier's companion, the empty modifier, under its obfuscated name. */
object m_2 {
    @JvmField
    val b: Modifier = Modifier
}
