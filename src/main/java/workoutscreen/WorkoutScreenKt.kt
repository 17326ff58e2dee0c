/*
 * Draws a workout being done: a top bar, the session's exercises as a navigation route, the series
 * of the exercise in progress with its note and rest toggle, and a bottom sheet whose content
 * depends on the action that opened it. WorkoutScreen is the entry point that takes a raw
 * composer. It casts the callbacks, runs Body inside a restart group and registers a
 * WorkoutScreenLambda with the same arguments, so the group can be recomposed. Body reads three
 * view models: the session's NavEffectHost, the ExerciseViewModel and the FragmentViewModels that
 * hold the exercises' order. It keeps the sheet's content, the serie being edited and the tapped
 * exercise in remembered state.
 */
package workoutscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.asFunction
import app.compose.call
import app.gym.ui.PaddedSeriesListLambda
import app.gym.ui.ScreenActionLambda
import app.gym.ui.SheetHideAwaitAction
import app.gym.ui.FragmentViewModels
import app.gym.ui.ToggleActionLambda
import app.gym.ui.WorkoutDestinations
import app.gym.ui.WorkoutExerciseAction
import app.gym.ui.WorkoutExerciseActionHandler
import app.gym.ui.WorkoutNavHostBuilder
import app.gym.ui.WorkoutUiState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import utils.ContentAction
import app.gym.ui.WorkoutObserverCallbacks
import app.gym.ui.ScreenOptions
import app.gym.ui.WorkoutScreenLambda
import app.gym.ui.WorkoutSheetContent
import app.gym.ui.WorkoutTopBarContent
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import exercise.ExerciseViewModel
import kotlinx.coroutines.launch
import navigation.NavEffectHost
import navigation.NavEffectState
import status.ExerciseStatusGym
import org.koin.androidx.compose.koinViewModel

/** The screen of a workout being done, as the decompiled lambdas call it with their composer. */
object WorkoutScreenKt {
    /**
     * The workout's top bar (start, then end or save and finalize), the exercises of the session and the series of the exercise in progress, whose options open in a sheet (Edit opens
     * the serie's form), with its note and rest. The exercises are the route of WorkoutNavHostBuilder, in the order
     * of the activity's FragmentViewModels; a tapped one opens its dialog, whose options (the sheet of WorkoutExerciseActionHandler)
     * hand the rest's timer and a swap's exercise to [onContentAction], and whose Do it now goes to
     * [onWorkoutItemAction], the title of the exercise in progress to [onSuperSerieTitleItemAction], the button shown with
     * [isFabVisible] opens the exercise's options (add a serie, history, timer, cancel); the sheet's other options and
     * finalizing go to [onContentAction]. [isReadOnly] shows
     * the series without their options and offers no new one. The session is App's NavEffectHost, the exercise its ExerciseViewModel.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WorkoutScreen(
        onWorkoutItemAction: Function1<*, *>, onContentAction: Function1<*, *>, onSuperSerieTitleItemAction: Function1<*, *>,
        isFabVisible: Boolean, isLoading: Boolean, isReadOnly: Boolean, position: Int, screenOptions: ScreenOptions?,
        workoutId: Long, timestamp: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The restart group's key is -1; startRestartGroup and endRestartGroup must pair, with
        // Body composed between them.
        val restart = composer.startRestartGroup(-1)
        restart.call {
            // A null screenOptions becomes a default ScreenOptions here, but the restart lambda
            // receives the original null, so each recomposition applies the default again.
            Body(
                onWorkoutItemAction as (Any?) -> Any?, onContentAction as (Any?) -> Any?, onSuperSerieTitleItemAction as (Any?) -> Any?,
                isFabVisible, isLoading, isReadOnly, position, screenOptions ?: ScreenOptions(), workoutId, timestamp,
            )
        }
        // When a scope comes back, the lambda replays WorkoutScreen with the same arguments,
        // changed and defaults included.
        restart.endRestartGroup()?.updateScope(
            WorkoutScreenLambda(
                onWorkoutItemAction as (Any?) -> Any?, onContentAction as (Any?) -> Any?, onSuperSerieTitleItemAction as (Any?) -> Any?,
                isFabVisible, isLoading, isReadOnly, position, screenOptions, workoutId, timestamp, changed, defaults,
            ).asFunction()
        )
    }

    /**
     * Collects the view models' state, keeps the screen's remembered flags and wires each control
     * to the callbacks or to the view models; the dialog, the sheet and the scaffold are all
     * driven by hostState, screenState and these flags.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Body(
        onWorkoutItemAction: (Any?) -> Any?, onContentAction: (Any?) -> Any?, onSuperSerieTitleItemAction: (Any?) -> Any?,
        isFabVisible: Boolean, isLoading: Boolean, isReadOnly: Boolean, position: Int, options: ScreenOptions,
        workoutId: Long, timestamp: Long,
    ) {
        // Both come from Koin for the surrounding ViewModelStoreOwner, so other composables under
        // that owner share the same session and exercise.
        val host = koinViewModel<NavEffectHost>()
        val exerciseViewModel = koinViewModel<ExerciseViewModel>()
        // hostState and screenState recompose Body on each emission.
        val hostState by host.state.collectAsState()
        val screenState by exerciseViewModel.screenState.collectAsState()
        // Copied into remembered holders on each composition because the top bar and the sheet
        // content take holders; the holder object stays the same, so they always read the latest
        // value.
        val session = remember { mutableStateOf<Any?>(null) }.apply { value = hostState.session }
        val workout = remember { mutableStateOf<Any?>(null) }.apply { value = hostState.workout }
        val exercise = remember { mutableStateOf(screenState) }.apply { value = screenState }
        // Raised by the top bar to finalize; while it equals true, the effect below is in
        // composition.
        val finalize = remember { mutableStateOf<Any?>(false) }
        // One sheet serves the start action, an exercise's options, a serie's options and the
        // other-info menu; content picks what shows.
        val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        // Which sheet content shows once a session exists; null, or anything other than
        // ExerciseOptionsMenu, falls to WorkoutSheetContent.
        val content = remember { mutableStateOf<ElementsToSheetModalOptions?>(null) }
        // The index of the serie being edited, read as Int below; any other value hides the form.
        val editing = remember { mutableStateOf<Any?>(null) }
        // The tapped exercise as a NavEffectState holding its order as text and its name. The
        // dialog needs both this value and the host's dialogVisible.
        val dialog = remember { mutableStateOf<Any?>(null) }
        // the session's exercises in the order they are done, which an exercise's options change
        val doing = viewModel<FragmentViewModels>()
        // The exercises in doing order; the dialog and the exercises' route both read this list.
        val exercises by doing.exercises.collectAsState()
        // Keyed on Unit, the effect enters composition each time finalize turns true. It clears
        // the flag first, so the next recomposition drops the effect, and then hands the session
        // to onContentAction once.
        if (finalize.value == true) LaunchedEffect(Unit) {
            finalize.value = false
            onContentAction(hostState.session)
        }
        // With no item in progress, the series are empty, so the list below gets no series and
        // null for its first and last.
        val series = screenState.item?.series.orEmpty()
        // Matches by identity, not equality, so series with equal values still get their own
        // index; the result is -1 when the serie is no longer in the list.
        fun indexOf(serie: Any?) = series.indexOfFirst { it === serie }
        // the dialog of a tapped exercise: do it now (the session goes to its place), mark it done or not, or its options
        if (hostState.dialogVisible) (dialog.value as? NavEffectState)?.let { state ->
            val item = exercises.firstOrNull { it.order.toString() == state.target } ?: return@let
            // The exercise is found by matching its order, as text, to the dialog's target; when
            // nothing matches, no dialog shows even with dialogVisible true.
            val done = item.state == StateExercise.COMPLETED
            // Dismissing runs ScreenActionLambda with the host.
            AlertDialog(
                ScreenActionLambda(host, 3), title = { Text(item.name) },
                confirmButton = {
                    TextButton({ ToggleActionLambda(host, dialog, 0)(); host.state.value.destination?.toIntOrNull()?.let(onWorkoutItemAction) }) {
                        // Do it now runs the toggle, then reads the host's destination; only a
                        // destination that parses as an integer reaches onWorkoutItemAction.
                        Text(stringResource(R.string.session_do_now))
                    }
                },
                dismissButton = {
                    Row {
                        TextButton({
                            // The toggle gets 3 for a done exercise and 2 otherwise.
                            ToggleActionLambda(host, dialog, if (done) 3 else 2)()
                            // Flips the exercise: COMPLETED becomes PENDING, and any other state
                            // becomes COMPLETED.
                            doing.changeExerciseState(item.order, if (done) StateExercise.PENDING else StateExercise.COMPLETED)
                        }) { Text(stringResource(if (done) R.string.session_not_done else R.string.session_mark_done)) }
                        // Options closes the dialog with the same action as its dismissal, sets
                        // the sheet to this exercise's options and opens it in the composition's
                        // scope, because show suspends.
                        TextButton({ ScreenActionLambda(host, 3)(); content.value = ElementsToSheetModalOptions.ExerciseOptionsMenu(item); scope.launch { sheet.show() } }) {
                            Text(stringResource(R.string.exercise_options))
                        }
                    }
                },
            )
        }
        // The sheet picks its content in this order: the start action while there is no session,
        // then an exercise's options, then WorkoutSheetContent for everything else.
        ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
            // Before the start the top bar's button opens the sheet to start the workout.
            if (hostState.session == null) {
                // Starting runs the host's action, then hides the sheet in a coroutine through
                // SheetHideAwaitAction.
                TextButton({ ScreenActionLambda(host, 5).invoke(); scope.launch(block = SheetHideAwaitAction(sheet)) }, Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.workout_start))
                }
            } else if (content.value is ElementsToSheetModalOptions.ExerciseOptionsMenu) {
                // an exercise's options: complete, pending, to the end, swap (the exercise bank), rest (the timer), do it now
                val handler = WorkoutExerciseActionHandler(
                    scope, { _, _, _ -> onContentAction(ContentAction.TIMER_CONTROL) }, doing, { onWorkoutItemAction(it.order) }, sheet, content,
                    remember { mutableStateOf(WorkoutUiState()) }, remember { mutableStateOf(null) }, { exercise, _ -> onContentAction(exercise) },
                )
                // One row per WorkoutExerciseAction entry, in declaration order. A tap hands the
                // entry to the handler, which is rebuilt on each composition and routes the timer
                // and a swapped exercise to onContentAction and an exercise's order to
                // onWorkoutItemAction.
                WorkoutExerciseAction.entries.forEach { Text(stringResource(it.label), Modifier.fillMaxWidth().clickable { handler(it) }.padding(16.dp)) }
            } else {
                // Gets the remembered holders themselves, so its changes to content, editing and
                // exercise reach this composable; it is invoked in this sheet's column scope with
                // the current composer.
                WorkoutSheetContent(
                    isReadOnly, options.showHistory, options.canEdit, content, exercise, scope, sheet,
                    { onContentAction(it) }, editing, { onContentAction(it) }, exerciseViewModel,
                    { _, _ -> }, remember { mutableStateOf<Any?>(false) },
                ).invoke(this, currentComposer, 0)
            }
        }) {
            // The top bar gets the session and workout holders, the finalize flag it can raise,
            // the sheet and the host. workoutId and timestamp sit in holders remembered once, so
            // later values of either do not reach the bar.
            Scaffold(
                topBar = {
                    WorkoutTopBarContent(
                        Color.Black.value.toLong(), Color.White.value.toLong(), session, workout, scope, finalize, sheet, host,
                        remember { mutableStateOf(workoutId) }, remember { mutableStateOf(timestamp) }, "#000000", remember { mutableStateOf(false) },
                    ).invoke(currentComposer, 0)
                },
                floatingActionButton = {
                    if (isFabVisible && screenState.item != null) FloatingActionButton({
                        // The button shows only with isFabVisible and an exercise in progress; the
                        // other-info menu it sets falls to WorkoutSheetContent.
                        content.value = ElementsToSheetModalOptions.OtherInfoMenuContent
                        scope.launch { sheet.show() }
                    }) { Text(stringResource(R.string.workout_options), Modifier.padding(16.dp)) }
                },
            ) { padding ->
                Column(Modifier.padding(padding)) {
                    // The exercises' route exists only once there is a session. A tapped exercise
                    // stores its order and name for the dialog, then asks the host to show it.
                    if (hostState.session != null) NavHost(
                        rememberNavController(), WorkoutDestinations.detail,
                        builder = WorkoutNavHostBuilder(
                            doing, {}, { dialog.value = NavEffectState(it.order.toString(), it.name); host.showDialog() }, { _, _ -> }, { _, _, _ -> }, {}, {}, { _, _ -> }, {},
                        ),
                    )
                    // The title and the note and rest row appear only while an exercise is in
                    // progress; tapping the title passes that exercise to
                    // onSuperSerieTitleItemAction.
                    screenState.item?.let { item ->
                        Text(item.exercise.name, Modifier.fillMaxWidth().clickable { onSuperSerieTitleItemAction(item.exercise) }.padding(16.dp), fontWeight = FontWeight.Bold)
                        // what the exercise records: the member's note and whether the member rests
                        val result by exerciseViewModel.state.collectAsState()
                        // Any status other than RESTING counts as not resting, so the button then
                        // offers rest; resting offers resume, which sends EXERCISING.
                        val resting = result.restStatus == ExerciseStatusGym.RESTING
                        Row(Modifier.padding(16.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The field shows the state's note, or an empty string when there is
                            // none, and each edit goes to the exercise view model through
                            // WorkoutObserverCallbacks.
                            OutlinedTextField(result.note.orEmpty(), WorkoutObserverCallbacks(exerciseViewModel, 0), Modifier.weight(1f), label = { Text(stringResource(R.string.exercise_note)) })
                            TextButton({ WorkoutObserverCallbacks(exerciseViewModel, 1)(if (resting) ExerciseStatusGym.EXERCISING else ExerciseStatusGym.RESTING) }) {
                                Text(stringResource(if (resting) R.string.exercise_resume else R.string.exercise_rest))
                            }
                        }
                    }
                    (editing.value as? Int)?.let { index -> series.getOrNull(index)?.let { EditSerie(it) { edited -> exerciseViewModel.editSerie(index, edited); editing.value = null } } }
                    // The edit form above shows only while editing holds an Int within the series'
                    // range; saving edits that index and closes the form. A tapped serie opens the
                    // sheet on its index, found by identity.
                    val onSerie: (Any?) -> Any? = { serie ->
                        content.value = ElementsToSheetModalOptions.SerieContent(indexOf(serie))
                        scope.launch { sheet.show() }
                    }
                    // !isReadOnly goes as it is; delete removes the serie at the index found by
                    // identity, which is -1 when the serie has left the list.
                    PaddedSeriesListLambda(
                        isLoading, series, onSerie, workoutId, !isReadOnly, series.lastOrNull(), null, series.firstOrNull(),
                        { serie -> exerciseViewModel.deleteSerie(indexOf(serie)) },
                    ).invoke(PaddingValues(), currentComposer, 0)
                }
            }
        }
    }

    /** The form of a serie being edited: its repetitions and weight, saved with [onSave]. */
    @Composable
    private fun EditSerie(serie: WorkoutSeries, onSave: (WorkoutSeries) -> Unit) {
        // The fields hold text and reset when a serie that is not equal is passed, because
        // remember is keyed on the serie; an equal serie keeps what was typed.
        var repetitions by remember(serie) { mutableStateOf(serie.repetitions.toString()) }
        var weight by remember(serie) { mutableStateOf(serie.weight.toString()) }
        Row(Modifier.padding(16.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(repetitions, { repetitions = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.serie_repetitions)) })
            OutlinedTextField(weight, { weight = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.weight_hint)) })
            // A serie is built only when repetitions parse as an Int and weight as a Float: "12"
            // and "40.5" give a serie of 12 and 40.5, while "12" and "" give null.
            val edited = repetitions.toIntOrNull()?.let { r -> weight.toFloatOrNull()?.let { WorkoutSeries(r, it) } }
            // Save stays disabled while either field fails to parse.
            TextButton({ edited?.let(onSave) }, enabled = edited != null) { Text(stringResource(R.string.workout_save)) }
        }
    }
}
