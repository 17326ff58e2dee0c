/*
 * Shows one workout template as an editable form. The args come from the intent extras, and the
 * workout id in them is the Koin parameter for the WorkoutTemplateViewModel. onCreate starts a
 * refresh, then draws a one-item LazyColumn whose ConfigListItem re-renders from the view model's
 * uiState. Each edit on the form goes back to the same view model through ValueChangeHandler or
 * RefreshLambda, or through savePhoto for photos.
 */
package com.zalnerix.workout.activities

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.gym.ui.ConfigListItem
import app.gym.ui.RefreshLambda
import app.gym.ui.ValueChangeHandler
import app.workout.WorkoutIdEvent
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutUiState
import app.workout.navigation.SeeWorkoutActivityArgs
import media.PhotoAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A workout's screen, opened with its args (workoutId, destination): its template's form (ConfigListItem), to rename, mark
 * favourite, add a photo and save, in edit mode as isEditAvailable says.
 */
class SeeWorkoutActivity : ComponentActivity() {
    /**
     * Parsed on first use. Missing extras become an empty Bundle, so fromBundle always receives a
     * bundle.
     */
    private val args by lazy { SeeWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle()) }
    /**
     * Building the view model reads args, so the args are parsed the first time editor is used.
     */
    private val editor: WorkoutTemplateViewModel by viewModel { parametersOf(WorkoutIdEvent(args.workoutId)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in every onCreate, so a recreated activity runs it again against the same
        // retained view model.
        RefreshLambda(editor, 0).invoke()
        setContent {
            val state by editor.uiState.collectAsState()
            // The cast throws a ClassCastException if uiState ever holds something other than a
            // WorkoutUiState.
            val template = (state as WorkoutUiState).myWorkoutData
            LazyColumn {
                item {
                    // The arguments are positional. The name goes with handler 0 and the favourite
                    // flag with handler 1. The photo lambda casts its arguments, so any other
                    // types coming from ConfigListItem would throw.
                    ConfigListItem(
                        ::finish, args.isEditAvailable, template.name.orEmpty(), ValueChangeHandler(editor, 0), editor.photoUri,
                        { action, uri -> editor.savePhoto(action as PhotoAction, uri as Uri) }, MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.onPrimary, LocalSoftwareKeyboardController.current, LocalFocusManager.current,
                        template.isFavorite, ValueChangeHandler(editor, 1), RefreshLambda(editor, 1),
                    )
                }
            }
        }
    }
}
