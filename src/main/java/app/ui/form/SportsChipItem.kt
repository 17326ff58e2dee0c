package app.ui.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.call

/** A sport chip's leading icon (SportsChipStyles): a check when the chip is selected, a plus when it is not. */
class SportsChipItem private constructor(private val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Icon(if (selected) Icons.Filled.Check else Icons.Filled.Add, contentDescription = null)
    }

    companion object {
        @JvmField val SELECTED = SportsChipItem(true)
        @JvmField val UNSELECTED = SportsChipItem(false)
    }
}
