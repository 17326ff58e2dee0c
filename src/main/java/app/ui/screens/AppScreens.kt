package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** Screens that the decompiled composables call by hand. */
object AppScreens {
    /**
     * The exercise sheet, while [isSheetVisible]: a bar while loading, the exercise (a tap hands it
     * to [onSelect]), [content] and a button that closes it through [onClose].
     */
    @JvmStatic
    fun showExerciseContent(
        modifier: Modifier?, isFooterVisible: Boolean, isLoading: Boolean, isSheetVisible: Boolean, workoutId: Long,
        settings: RegionalConfigurationDataSettings?, item: WorkoutExerciseItem?, isFavorite: Boolean, highlighted: Boolean,
        isRestTimerVisible: Boolean, onClose: () -> Unit, onDismiss: () -> Unit, onSelect: (Any?) -> Unit,
        onHostClose: () -> Unit, onToggle: () -> Unit, onRemember: (Any?) -> Any?, onSheetAction: () -> Unit,
        onHandle: (Any?, Any?) -> Any?, content: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        if (isSheetVisible) {
            Column(modifier ?: Modifier) {
                if (isLoading) LinearProgressIndicator()
                item?.let { Text(it.name, Modifier.clickable { onSelect(it) }) }
                content(currentComposer, 0)
                Button(onClick = onClose) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }
}
