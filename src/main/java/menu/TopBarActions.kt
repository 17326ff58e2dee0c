/*
 * Emits the workout top bar's dropdown items. The details and options items always show, and each
 * calls the matching NavEffectHost method, which sets a visibility flag in its state. The
 * end-workout item is added only while topBarAction holds a value.
 */
package menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import navigation.NavEffectHost

/** The workout top bar's menu: the workout's details and options, and ending the workout while it runs. */
class TopBarActions(
    private val host: NavEffectHost,
    private val topBarAction: MutableState<*>,
    private val durationSubToProgramWithSerie: MutableState<*>,
    private val duration: MutableState<*>,
    private val workoutColor: String,
    private val isSaving: MutableState<*>,
) : (Composer, Int) -> Unit {
    /**
     * The cast lets the star-projected topBarAction be written; only the end-workout item needs
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        DropdownMenuItem({ Text(stringResource(R.string.workout_details)) }, host::showDetails)
        DropdownMenuItem({ Text(stringResource(R.string.workout_options)) }, host::showOptions)
        // A null value hides the end item. Choosing the item sets the value to null, so the item
        // is gone on the next recomposition.
        if (topBarAction.value != null) {
            DropdownMenuItem({ Text(stringResource(R.string.workout_workoutProgram_endWorkout)) }, { (topBarAction as MutableState<Any?>).value = null })
        }
    }
}
