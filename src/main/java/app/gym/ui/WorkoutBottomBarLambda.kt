/*
 * Supplies the workout's bottom bar as a (Composer, Int) slot. invoke emits through composer.call,
 * and only isFooterVisible, isLoading and onFirstAction decide what appears.
 */
package app.gym.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/** The workout's bottom bar, when the footer shows: one button for [onFirstAction], off while loading. */
class WorkoutBottomBarLambda(
    private val data: WorkoutUiData?,
    private val isFooterVisible: Boolean,
    private val isLoading: Boolean,
    private val isFavorite: Boolean,
    private val workoutId: Long,
    private val timestamp: Long,
    private val onFirstAction: (() -> Any?)?,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val stateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // With the footer hidden, nothing is emitted.
        if (isFooterVisible) {
            // onFirstAction may be null: the button still shows, enabled when not loading, but a
            // click then does nothing. Its label is the platform's OK string.
            Button(onClick = { onFirstAction?.invoke() }, enabled = !isLoading) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
