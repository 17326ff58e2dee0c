/*
 * Lists workouts and lets the member pick one exercise from them. The self-assigned lists are
 * loaded once, and the workouts and the member's own workouts are merged. Tapping a workout loads
 * its exercises. Tapping an exercise returns it with RESULT_OK under EXERCISE_SELECTED_KEY and
 * finishes. All screen state lives in remembered Compose states, so each change recomposes the
 * list.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import org.koin.android.ext.android.inject
import repository.ProgramSource
import ui.actions.ActionDispatcher

/**
 * Lists the workouts to clone exercises from (the self-assigned lists' workouts, the member's too); a workout shows its
 * exercises, and the one tapped goes back as EXERCISE_SELECTED_KEY. Back answers RESULT_CANCELED (ActionDispatcher 20).
 */
class CloneLoadExercisesActivity : ComponentActivity() {
    private val source: ProgramSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val workouts = remember { mutableStateOf<List<SelfAssignedWorkout>>(emptyList()) }
            val picked = remember { mutableStateOf<SelfAssignedWorkout?>(null) }
            val exercises = remember { mutableStateOf<List<WorkoutExerciseItem>>(emptyList()) }
            // Runs once when the content enters composition. On failure the list stays empty.
            // distinctBy keeps the first entry per id, so a workout with id 5 in both lists
            // appears once, taken from workouts.
            LaunchedEffect(Unit) { runCatching { source.getSelfAssignedLists() }.onSuccess { workouts.value = (it.workouts + it.myWorkouts).distinctBy { w -> w.id } } }
            // Keyed on the picked workout, so picking another one cancels the running load and
            // starts a new one. Null or a failed load gives an empty list. filterIsInstance drops
            // every item that is not a WorkoutExerciseItem.
            LaunchedEffect(picked.value) {
                exercises.value = picked.value?.let { runCatching { source.getWorkoutExercises(it.id).items.filterIsInstance<WorkoutExerciseItem>() }.getOrNull() }.orEmpty()
            }
            Column(Modifier.padding(16.dp)) {
                // Back is handed to ActionDispatcher with this activity and no result is set here.
                TextButton({ ActionDispatcher(20, this@CloneLoadExercisesActivity).invoke() }) { Text(stringResource(R.string.back)) }
                Text(stringResource(R.string.clone_exercises), style = MaterialTheme.typography.titleLarge)
                workouts.value.forEach { Text(it.name, Modifier.clickable { picked.value = it }.padding(vertical = 8.dp)) }
                picked.value?.let { Text(stringResource(R.string.clone_exercises_of, it.name), style = MaterialTheme.typography.titleMedium) }
                exercises.value.forEach { exercise ->
                    Text(exercise.name, Modifier.clickable {
                        // The result is set before finish so that the caller receives it.
                        setResult(RESULT_OK, Intent().putExtra("EXERCISE_SELECTED_KEY", exercise))
                        finish()
                    }.padding(8.dp))
                }
            }
        }
    }
}
