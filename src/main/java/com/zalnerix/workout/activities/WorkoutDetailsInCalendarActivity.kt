/*
 * Shows a calendar workout, read only. The workoutId from the args drives a LaunchedEffect that
 * loads the workout's name and exercises from the injected ProgramSource into remembered state.
 * Two lambdas draw over that state: the item content and the dialog. They share one coroutine
 * scope, one bottom sheet state, one shown flag and one close dispatcher. Load failures are
 * caught, so the screen always leaves its loading state.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.gym.ui.WorkoutDialogLambda
import app.gym.ui.WorkoutItemContentLambda
import app.workout.navigation.WorkoutDetailsInCalendarActivityArgs
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import org.koin.android.ext.android.inject
import repository.ProgramSource
import ui.actions.ActionDispatcher

/**
 * A workout's details from the training calendar (its args' "workoutId"): its name and exercises, read only
 * (WorkoutItemContentLambda 1), or the message of a workout with none (WorkoutDialogLambda 1); OK closes it (ActionDispatcher 22).
 */
class WorkoutDetailsInCalendarActivity : ComponentActivity() {
    /**
     * Resolved by Koin on first access, which happens inside the LaunchedEffect.
     */
    private val source: ProgramSource by inject()

    /**
     * rememberModalBottomSheetState and ModalBottomSheetValue belong to Material's experimental
     * API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras are read from an empty Bundle.
        val workoutId = WorkoutDetailsInCalendarActivityArgs.fromBundle(intent.extras ?: Bundle()).workoutId
        // Created once per onCreate and passed as every close callback below.
        val close = ActionDispatcher(22, this)
        setContent {
            // null means not loaded yet. The content lambda uses it as its loading flag.
            val data = remember { mutableStateOf<WorkoutUiData?>(null) }
            val name = remember { mutableStateOf<String?>(null) }
            // Keyed on the id, which stays the same for the activity, so the load runs once each
            // time this enters composition.
            LaunchedEffect(workoutId) {
                // The name is fetched before the exercises, so data stays null, and the screen
                // stays loading, until both calls end. A failure leaves the name null.
                name.value = runCatching { source.getWorkout(workoutId).name }.getOrNull()
                // A failure stores a default WorkoutUiData rather than null, so loading still
                // ends.
                data.value = runCatching { source.getWorkoutExercises(workoutId) }.getOrDefault(WorkoutUiData())
            }
            // Cancelled when the composition is left.
            val scope = rememberCoroutineScope()
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            // Starts true and is shared by both lambdas. It is typed Any? to match their
            // parameters.
            val shown = remember { mutableStateOf<Any?>(true) }
            WorkoutItemContentLambda(
                data.value, true, data.value == null, false, 0L, 0L, close, scope, shown, sheet, false, close, name.value, true, {}, null, shown, {},
            ).invoke(currentComposer, 0)
            // The second argument is true only for loaded data whose items are an empty list. For
            // example, null data or null items give false.
            WorkoutDialogLambda(
                data.value, data.value?.items?.isEmpty() == true, false, false, MaterialTheme.colorScheme.onSurface.value.toLong(),
                MaterialTheme.colorScheme.surface.value.toLong(), close, scope, shown, sheet,
            ).invoke(currentComposer, 0)
        }
    }
}
