package app.booking.compose

import androidx.compose.runtime.Composer

/** The default config's content (ConfigHolder.defaultConfig): an empty slot, so a caller that passes none draws nothing. */
object DefaultConfigContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
