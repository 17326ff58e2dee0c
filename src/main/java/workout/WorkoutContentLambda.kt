/*
 * Draws the workout body as a Compose column placed inside the scaffold's padding. The title comes
 * first, then one text line per item of the workout data. Taps on those lines go to
 * `onExerciseAction` while the screen is editable. `invoke` reads only the padding, `title`,
 * `data`, `isReadOnly` and `onExerciseAction` out of the captured values.
 */
package workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/**
 * The workout's body inside the scaffold's padding: the title, then each item of [data]; a tap
 * on an exercise hands it to [onExerciseAction] unless read-only.
 */
class WorkoutContentLambda(
    private val isRestTimerVisible: Boolean,
    private val data: WorkoutUiData?,
    private val onSecondAction: (() -> Any?)?,
    private val workoutId: Long,
    private val title: String?,
    private val isFooterVisible: Boolean,
    private val isLoading: Boolean,
    private val isReadOnly: Boolean,
    private val onExerciseAction: xg.c_2<Any?, Any?>,
    private val settings: RegionalConfigurationDataSettings?,
    private val sheetStateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val stateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val onItemAction: xg.c_2<Any?, Any?>?,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The `changed` flags are not read; the content is rebuilt from the captured values inside
     * `composer.call`.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(padding)) {
            // A null title draws nothing, so the list starts at the top of the padded area.
            title?.let { Text(it) }
            // A null `data` or null `items` gives an empty body instead of failing. Exercise items
            // show their name, and any other item shows its type's enum constant name. In
            // read-only mode the click is disabled. Otherwise every item, not only exercises, is
            // passed to `onExerciseAction`.
            data?.items.orEmpty().forEach { item ->
                Text(
                    (item as? WorkoutExerciseItem)?.name ?: item.type.name,
                    Modifier.clickable(enabled = !isReadOnly) { onExerciseAction(item) },
                )
            }
        }
    }
}
