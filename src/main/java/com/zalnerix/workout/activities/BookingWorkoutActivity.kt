package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.workout.navigation.BookingWorkoutActivityArgs
import app.workout.navigation.BookingWorkoutActivityResultListener
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import repository.ProgramSource
import workoutbooking.NavEffectHost

/**
 * The workout of a booking (its args' accessToWorkout, whose exercises it starts with), built as CreateWorkoutActivity builds one: an exercise or super-serie being replaced or
 * filled waits in [pendingExercise] / [pendingSuperSerie] until the result comes.
 */
class BookingWorkoutActivity : ComponentActivity() {
    @JvmField var pendingExercise: WorkoutExerciseItem? = null
    @JvmField var pendingSuperSerie: WorkoutSuperSerieItem? = null
    val viewModel: NavEffectHost by viewModels()
    private val source: ProgramSource by inject()

    /** The launchers whose results the listener's cases take: 0 exercises to add, 1 an exercise picked, 2 the workout's data, 3 a super-serie's order. */
    val launchers: List<ActivityResultLauncher<Intent>> = (0..3).map { resultLauncher(BookingWorkoutActivityResultListener(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workoutId = BookingWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle()).accessToWorkout.workoutId
        if (savedInstanceState == null) lifecycleScope.launch { runCatching { source.getWorkoutExercises(workoutId) }.onSuccess { it.items.forEach(viewModel::add) } }
        setContent {
            WorkoutBuilderContent(viewModel, stringResource(R.string.booking_workout_title), ::finish) {
                launchers[0].launch(Intent(this, AddOrReplaceWorkoutExercisesActivity::class.java))
            }
        }
    }
}
