package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The routes of the workout being done. */
object WorkoutDestinations {
    const val detail = "workout/detail"
}

/** Adds the destination [route] that shows [content]. */
fun NavGraphBuilder.workoutDestination(route: String, content: @Composable () -> Unit) = composable(route) { content() }

/** The workout being done: its exercises (a tap opens one) and a button that finishes it. */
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
    val exercises by viewModel.exercises.collectAsState()
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        exercises.forEach { exercise ->
            Text(exercise.name, Modifier.clickable { onExerciseSelected(exercise) }.padding(16.dp))
        }
        TextButton(onClick = onFinish) { Text(stringResource(R.string.workout_builder_confirm)) }
    }
}
