package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.gym.ui.WorkoutActionRunner
import app.gym.ui.WorkoutListViewModel
import app.ui.lambda.ComposeLambda

/**
 * The workouts, programs and routines the member may take (tab "all") and took (tab "mine"), from
 * the gym's server: ComposeLambda 8, workoutlist.SelfAssignedWorkoutListScreen, over [list].
 */
class SelfAssignedWorkoutListActivity : ComponentActivity() {
    val list: WorkoutListViewModel by viewModels()

    /** The screen's state (a SelfAssignedListState), as [list] loads it. */
    val listState get() = list.listState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkoutActionRunner(list, 0).invoke()
        setContent { ComposeLambda(8, this).invoke(currentComposer, 0) }
    }
}
