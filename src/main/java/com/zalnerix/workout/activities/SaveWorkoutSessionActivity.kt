package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.gym.ui.ExerciseResultNotifier
import app.gym.ui.FragmentViewModels
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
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
 * keeps its series and what it recorded. The exercise's Timer, and an exercise's rest, open the workout's timer; its Swap
 * the exercise bank, whose pick takes its place. Finalizing the session returns to the caller.
 */
class SaveWorkoutSessionActivity : ComponentActivity() {
    private val host: NavEffectHost by viewModel()
    private val exerciseViewModel: ExerciseViewModel by viewModel()
    private val position = mutableStateOf(0)
    private val seriesDone = mutableMapOf<String, List<WorkoutSeries>>()
    private val results = mutableMapOf<String, ExerciseViewModel.ExerciseState>()
    private val doing: FragmentViewModels by viewModels()
    private lateinit var exercises: List<WorkoutExerciseItem>

    /** The exercise that the exercise bank's pick replaces (an exercise's Swap). */
    private var swapped: WorkoutExerciseItem? = null
    private val swap = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bankItem = result.data?.let { h5.a_2.s(it, "ADD_EXERCISES_KEY", ExerciseBankItem::class.java) }?.firstOrNull()
        val origin = swapped ?: return@registerForActivityResult
        fun swapIn(list: List<WorkoutExerciseItem>) = list.map { if (it.order == origin.order && bankItem != null) it.copy(id = bankItem.id, name = bankItem.name) else it }
        exercises = swapIn(exercises)
        doing.exercises.value = swapIn(doing.exercises.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exercises = (intent.getSerializableExtra("items") as? List<*>).orEmpty().flatMap {
            (it as? WorkoutSuperSerieItem)?.exercises ?: listOfNotNull(it as? WorkoutExerciseItem)
        }.mapIndexed { index, exercise -> exercise.copy(order = index) }
        doing.exercises.value = exercises
        host.state.update { it.copy(workout = WorkoutEditState(exercises.map { it.name })) }
        setContent {
            KoinContext {
                WorkoutScreenKt.WorkoutScreen(
                    { index: Any? -> select(index as Int) },
                    { action: Any? ->
                        if (action is SessionState) finishSession()
                        if (action == ContentAction.TIMER_CONTROL) startActivity(Intent(this, TimerActivity::class.java))
                        if (action is WorkoutExerciseItem) { swapped = action; swap.launch(Intent(this, AddOrReplaceWorkoutExercisesActivity::class.java)) }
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
            seriesDone["${it.exercise.order}"] = it.series.orEmpty()
            ExerciseResultNotifier({ result -> results["${it.exercise.order}"] = result as ExerciseViewModel.ExerciseState }, exerciseViewModel, 0)()
        }
        position.value = index
        val exercise = exercises[index]
        exerciseViewModel.screenState.value = ExerciseScreenState(ExerciseSeriesItem(exercise, seriesDone["${exercise.order}"].orEmpty()))
        exerciseViewModel.state.value = results["${exercise.order}"] ?: ExerciseViewModel.ExerciseState()
    }

    private fun finishSession() {
        setResult(RESULT_OK)
        finish()
    }
}
