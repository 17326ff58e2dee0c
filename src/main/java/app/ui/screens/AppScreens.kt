/*
 * Gathers composables that are called with an explicit Composer; each runs its body through the
 * call helper on that composer. showExerciseContent and regionalCard draw UI from a small subset
 * of their arguments. The style getters read typography from the current MaterialTheme, so their
 * results follow whatever theme encloses the call.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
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
        // When isSheetVisible is false, nothing is emitted, so neither content nor the cancel
        // button is composed.
        if (isSheetVisible) {
            Column(modifier ?: Modifier) {
                if (isLoading) LinearProgressIndicator()
                // Tapping the name passes the WorkoutExerciseItem itself to onSelect. With a null
                // item, no name row is drawn.
                item?.let { Text(it.name, Modifier.clickable { onSelect(it) }) }
                // content always follows the optional name and precedes the button, even while the
                // loading bar shows.
                content(currentComposer, 0)
                // The label is the platform's cancel string. Only onClose is bound here; onDismiss
                // is not called.
                Button(onClick = onClose) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }

    /** The text styles of the profile's forms. */
    @JvmStatic
    fun titleStyle(composer: Composer) = composer.call { MaterialTheme.typography.headlineSmall }

    @JvmStatic
    fun sectionTitleStyle(composer: Composer) = composer.call { MaterialTheme.typography.titleMedium }

    @JvmStatic
    fun actionStyle(composer: Composer) = composer.call { MaterialTheme.typography.labelLarge }

    @JvmStatic
    fun valueStyle(composer: Composer) = composer.call { MaterialTheme.typography.bodyLarge }

    @JvmStatic
    fun hintStyle(composer: Composer) = composer.call { MaterialTheme.typography.bodySmall }

    /**
     * Built from bodySmall with only the colour replaced by the theme's error colour, so its size
     * and weight match hintStyle.
     */
    @JvmStatic
    fun errorStyle(composer: Composer) = composer.call { MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error) }

    /** The card of a region: its name and description. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun regionalCard(
        modifier: Modifier?, details: regional.RegionalDetails, settings: RegionalConfigurationDataSettings?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // A null modifier falls back to the empty Modifier; settings is accepted but not read.
        androidx.compose.material3.Card(modifier ?: Modifier) {
            Column(Modifier.padding(16.dp)) {
                Text(details.name, style = MaterialTheme.typography.titleMedium)
                Text(details.description)
            }
        }
    }
}
