/*
 * Registers and draws the workout being done. workoutDestination wraps composable(route), so any
 * content can be placed under a route such as WorkoutDestinations.detail. WorkoutDetailRoute reads
 * FragmentViewModels.exercises as Compose state, so each new list the view model assigns redraws
 * the rows in their new order. Of the callbacks, only onExerciseSelected is called from these
 * rows.
 */
package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The routes of the workout being done. */
object WorkoutDestinations {
    /**
     * Navigation matches this exact string, so the same constant must be used both to register the
     * destination and to navigate to it.
     */
    const val detail = "workout/detail"
}

/** Adds the destination [route] that shows [content]. */
fun NavGraphBuilder.workoutDestination(route: String, content: @Composable () -> Unit) = composable(route) { content() }

/** The workout being done: its exercises in the order they are done (a tap opens one), a completed one said so. */
@Composable
fun WorkoutDetailRoute(
    viewModel: FragmentViewModels,
    onBack: () -> Unit,
    onExerciseSelected: (WorkoutExerciseItem) -> Unit,
    onAction: (WorkoutExerciseItem, Int) -> Unit,
    onNavigate: (WorkoutExerciseItem, Int?, Int) -> Unit,
    onSeriesClick: (WorkoutExerciseItem) -> Unit,
    onExerciseInfoClick: (WorkoutExerciseItem) -> Unit,
    onReplaceExercise: (WorkoutExerciseItem, Int) -> Unit,
    onFinish: () -> Unit,
) {
    // collectAsState subscribes to the StateFlow, so each list assigned by changeExerciseState or
    // moveLast triggers a recomposition.
    val exercises by viewModel.exercises.collectAsState()
    Column {
        // Rows follow the list's order, so an exercise that transferExercise moved last appears at
        // the bottom.
        exercises.forEach { exercise ->
            val name = if (exercise.state == StateExercise.COMPLETED) stringResource(R.string.session_exercise_done, exercise.name) else exercise.name
            // A tap hands the whole item on; a completed exercise's name is first formatted
            // through session_exercise_done.
            Text(name, Modifier.fillMaxWidth().clickable { onExerciseSelected(exercise) }.padding(16.dp, 8.dp))
        }
    }
}
