package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import app.gym.ui.ExerciseResultNotifier
import utils.ContentAction
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import exercise.ExerciseScreenState
import exercise.ExerciseSeriesItem
import exercise.ExerciseViewModel
import kotlinx.coroutines.flow.update
import navigation.NavEffectHost
import navigation.WorkoutEditState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import training.SessionState
import workoutscreen.WorkoutScreenKt

/**
 * Doing a workout: the exercises handed in "items" (the workout built in CreateWorkoutActivity, super-series opened up)
 * on WorkoutScreen. A tapped exercise's Do it now makes it the one in progress, its title moves on to the next; each
 * keeps its series and what it recorded. The exercise's Timer opens the workout's timer; finalizing the session returns to the caller.
 */
class SaveWorkoutSessionActivity : ComponentActivity() {
    private val host: NavEffectHost by viewModel()
    private val exerciseViewModel: ExerciseViewModel by viewModel()
    private val position = mutableStateOf(0)
    private val seriesDone = mutableMapOf<String, List<WorkoutSeries>>()
    private val results = mutableMapOf<String, ExerciseViewModel.ExerciseState>()
    private lateinit var exercises: List<WorkoutExerciseItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exercises = (intent.getSerializableExtra("items") as? List<*>).orEmpty().flatMap {
            (it as? WorkoutSuperSerieItem)?.exercises ?: listOfNotNull(it as? WorkoutExerciseItem)
        }
        host.state.update { it.copy(workout = WorkoutEditState(exercises.map { it.name })) }
        setContent {
            KoinContext {
                WorkoutScreenKt.WorkoutScreen(
                    { index: Any? -> select(index as Int) },
                    { action: Any? ->
                        if (action is SessionState) finishSession()
                        if (action == ContentAction.TIMER_CONTROL) startActivity(Intent(this, TimerActivity::class.java))
                    },
                    { _: Any? -> if (position.value + 1 < exercises.size) select(position.value + 1) },
                    true, false, false, position.value, null, 0L, System.currentTimeMillis(), currentComposer, 0, 0,
                )
            }
        }
    }

    /** Makes exercise [index] the one in progress, with the series done and the note and rest recorded in it so far. */
    private fun select(index: Int) {
        exerciseViewModel.screenState.value.item?.let {
            seriesDone[it.exercise.id] = it.series.orEmpty()
            ExerciseResultNotifier({ result -> results[it.exercise.id] = result as ExerciseViewModel.ExerciseState }, exerciseViewModel, 0)()
        }
        position.value = index
        val exercise = exercises[index]
        exerciseViewModel.screenState.value = ExerciseScreenState(ExerciseSeriesItem(exercise, seriesDone[exercise.id].orEmpty()))
        exerciseViewModel.state.value = results[exercise.id] ?: ExerciseViewModel.ExerciseState()
    }

    private fun finishSession() {
        setResult(RESULT_OK)
        finish()
    }
}
