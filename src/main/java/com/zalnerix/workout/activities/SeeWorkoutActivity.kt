package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gym.ui.RefreshLambda
import app.gym.ui.ValueChangeHandler
import app.workout.WorkoutIdEvent
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutUiState
import app.workout.navigation.SeeWorkoutActivityArgs
import com.zalnerix.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A workout's screen, opened with its args (workoutId, destination): its template, to rename, mark favourite and save. */
class SeeWorkoutActivity : ComponentActivity() {
    private val args by lazy { SeeWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle()) }
    private val editor: WorkoutTemplateViewModel by viewModel { parametersOf(WorkoutIdEvent(args.workoutId)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefreshLambda(editor, 0).invoke()
        setContent {
            val state by editor.uiState.collectAsState()
            val template = (state as WorkoutUiState).myWorkoutData
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.see_workout_title))
                OutlinedTextField(template.name.orEmpty(), ValueChangeHandler(editor, 0), label = { Text(stringResource(R.string.workout_name)) })
                Row(Modifier.toggleable(template.isFavorite, onValueChange = ValueChangeHandler(editor, 1))) {
                    Switch(template.isFavorite, null)
                    Text(stringResource(R.string.workout_favourite), Modifier.padding(8.dp))
                }
                Button(RefreshLambda(editor, 1), enabled = !template.name.isNullOrBlank()) { Text(stringResource(R.string.workout_save)) }
            }
        }
    }
}
