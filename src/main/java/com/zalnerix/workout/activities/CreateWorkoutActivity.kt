package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.a_2
import androidx.activity.result.b_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.navigation.CreateWorkoutActivityResultListener
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workoutbooking.NavEffectHost
import workoutcreation.ChatSessionController

/**
 * The screen that creates a workout: its exercises, and the screens whose results change them. An exercise or
 * super-serie being replaced or filled waits in [pendingExercise] / [pendingSuperSerie] until the result comes.
 */
class CreateWorkoutActivity : ComponentActivity() {
    @JvmField var pendingExercise: WorkoutExerciseItem? = null
    @JvmField var pendingSuperSerie: WorkoutSuperSerieItem? = null
    val viewModel: ChatSessionController by viewModels()

    /** The launchers whose results the listener's cases take: 0 exercises to add, 1 an exercise picked, 2 finish, 3 the workout's data, 4 a super-serie's order. */
    val launchers: List<ActivityResultLauncher<Intent>> = (0..4).map { resultLauncher(CreateWorkoutActivityResultListener(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WorkoutBuilderContent(viewModel, stringResource(R.string.create_workout_title)) {
                launchers[0].launch(Intent(this, AddOrReplaceWorkoutExercisesActivity::class.java))
            }
        }
    }
}

/** A launcher of another screen whose result goes to [listener]. */
fun ComponentActivity.resultLauncher(listener: b_2): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { listener.c(a_2(it)) }

/** A workout being built: its title, its items by name, and the button that adds exercises. */
@Composable
fun WorkoutBuilderContent(viewModel: NavEffectHost, title: String, onAddExercises: () -> Unit) {
    val items by viewModel.items.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(title)
        items.forEach { item ->
            when (item) {
                is WorkoutBlockItem -> Text(item.name)
                is WorkoutExerciseItem -> Text(item.name)
                is WorkoutSuperSerieItem -> Text(item.exercises.joinToString(" + ") { it.name })
            }
        }
        Button(onAddExercises) { Text(stringResource(R.string.add_exercises)) }
    }
}
