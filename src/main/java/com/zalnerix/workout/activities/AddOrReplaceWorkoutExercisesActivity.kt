package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.callbacks.DispatchLambda
import app.ui3.AppUtils
import org.koin.compose.KoinContext

/**
 * Picks exercises to add to a workout from the exercise bank; the picked ones go back to the caller as
 * ADD_EXERCISES_KEY (DispatchLambda's last kind). A tap on an exercise picks that one.
 */
class AddOrReplaceWorkoutExercisesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pick = DispatchLambda(29, this)
        setContent { KoinContext { AppUtils.exerciseBankSelector(::finish, null, { pick(listOf(it)) }, { pick(it.toList()) }) } }
    }
}
