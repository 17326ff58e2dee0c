package rows

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call

/** The selection screen's action row. */
object ActionRows {
    /** A button with [selectedValue] that hands index 0 and that value to [onSelect]; none without a value. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun row(modifier: Modifier?, selectedValue: String?, onSelect: ((Any?, Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) = composer.call {
        if (selectedValue != null) Button(onClick = { onSelect?.invoke(0, selectedValue) }, modifier = modifier ?: Modifier) { Text(selectedValue) }
    }
}
