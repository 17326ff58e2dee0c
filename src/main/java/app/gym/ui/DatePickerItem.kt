/*
 * A lazy list item, as an object of type (LazyItemScope, Composer, Int) -> Unit, that draws a
 * padded text button and calls the given callback on each tap. Whatever the callback returns is
 * discarded.
 */
package app.gym.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The date-picker item at the top of a day's workout list; a click calls [onDatePickerClicked]. */
class DatePickerItem(private val onDatePickerClicked: () -> Any?) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The item scope and changed flags are not used. The button is composed through the passed
     * composer.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        TextButton(onClick = { onDatePickerClicked() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            // The label is read from string resources, so it follows the device's language.
            Text(stringResource(R.string.workout_pick_date))
        }
    }
}
