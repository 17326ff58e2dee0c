/*
 * Two parts of the workout screen that talk through shared state. WorkoutReadMode draws the header
 * and the exercise rows and, when editing is enabled, writes a WorkoutSheetState to
 * notificationMessage and shows the bottom sheet; WorkoutScreenBody reads that state to build the
 * sheet's options. Most options do not act directly: they set dialog state objects or call the
 * open and load callbacks passed in by the caller. openSheet writes the sheet state before it
 * shows the sheet.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import assignment.AssignmentFlags
import assignment.WorkoutAssignmentViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import dialogstate.NoteDialogState
import dialogstate.TextInputDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import seeworkout.SeeWorkoutErrorState
import seeworkout.SeeWorkoutLoadState
import seeworkout.SeeWorkoutViewModel
import workoutui.SelectedWorkoutItem
import workoutui.WorkoutSheetState

/** A workout as its screen shows it: its items. */
typealias CoreWorkout = WorkoutUiData

/** A super-series of a workout: exercises done one after another. */
typealias SuperSerie = WorkoutSuperSerieItem

/** Where a copy of a workout is loaded from: the workout itself or the session in progress. */
enum class WorkoutDataSource { WORKOUT, SESSION }

/** The options sheet of the workout's screen: the workout's own options, or those of the exercise [notificationMessage] holds. */
@Composable
fun ColumnScope.WorkoutScreenBody(
    isFirstLoading: Boolean,
    notificationMessage: MutableState<WorkoutSheetState>,
    loadState: State<SeeWorkoutLoadState>,
    scope: CoroutineScope,
    openAddOrReplaceExercise: (CoreWorkout?) -> Unit,
    openReorderWorkout: (CoreWorkout) -> Unit,
    seeWorkoutViewModel: SeeWorkoutViewModel,
    scaffoldState: ModalBottomSheetState,
    manualClosed: MutableState<TextInputDialogState>,
    showConfirmDeleteSuperSerie: MutableState<SuperSerie?>,
    openSaveToMyWorkouts: (List<CoreWorkout>) -> Unit,
    openShowExercise: (CoreWorkout, Int, Int) -> Unit,
    showBottomSheetDescription: MutableState<SelectedWorkoutItem?>,
    onCloneLoad: (WorkoutDataSource, Boolean) -> Unit,
    openAddOrReplaceExerciseInSuperSet: (CoreWorkout?, SuperSerie) -> Unit,
    openReorderSuperSerie: (SuperSerie) -> Unit,
    showConfirmSaveForFilters: MutableState<NoteDialogState>,
) {
    // The workout and the sheet state are read once per composition, and every option lambda
    // captures these values.
    val workout = loadState.value.workout
    val sheet = notificationMessage.value
    // Every option closes the sheet before it acts.
    fun option(text: String, action: () -> Unit) = @Composable {
        // launch returns at once, so action() runs in the same click while the sheet is still
        // hiding.
        TextButton(onClick = { scope.launch { scaffoldState.hide() }; action() }) { Text(text) }
    }
    val exercise = sheet.exercise
    val superSerie = sheet.superSerie
    // No exercise in the sheet state means the workout's seven options. Otherwise the exercise
    // options apply: three for a single exercise and four inside a super-series, because
    // listOfNotNull drops the reorder entry when superSerie is null.
    val options = if (exercise == null) listOf(
        option("Rename") { manualClosed.value = TextInputDialogState(true, text = loadState.value.template?.name.orEmpty()) },
        option("Note") { showConfirmSaveForFilters.value = NoteDialogState(true, loadState.value.note, "Note", "Write a note") },
        option("Add exercise") { openAddOrReplaceExercise(workout) },
        option("Reorder") { openReorderWorkout(workout) },
        option("Save to my workouts") { openSaveToMyWorkouts(listOf(workout)) },
        option("Load a copy of the workout") { onCloneLoad(WorkoutDataSource.WORKOUT, isFirstLoading) },
        option("Load a copy of the session") { onCloneLoad(WorkoutDataSource.SESSION, isFirstLoading) },
    ) else listOfNotNull(
        option("Show exercise") { openShowExercise(workout, sheet.index, 0) },
        option("Replace exercise") { if (superSerie == null) openAddOrReplaceExercise(workout) else openAddOrReplaceExerciseInSuperSet(workout, superSerie) },
        superSerie?.let { option("Reorder super-series") { openReorderSuperSerie(it) } },
        option("Remove exercise") {
            // Removal deletes nothing here. It only sets the two states: the super-series, which
            // is null for a single exercise, and the chosen exercise with its item index.
            showConfirmDeleteSuperSerie.value = superSerie
            showBottomSheetDescription.value = SelectedWorkoutItem(exercise, sheet.index)
        },
    )
    // The sheet title is the exercise's name, else the workout template's name, else empty text.
    Text(exercise?.name ?: loadState.value.template?.name.orEmpty(), Modifier.padding(16.dp))
    // Each option is a composable lambda, so invoking them in order draws the buttons from top to
    // bottom.
    options.forEach { it() }
}

/** The workout's screen: its header, its items and, while editing is on, the options of each. */
@Composable
fun WorkoutReadMode(
    onBackPressed: (Boolean) -> Unit,
    seeWorkoutViewModel: SeeWorkoutViewModel,
    primaryColor: Color,
    headerTitle: Color,
    openShowExercise: (CoreWorkout, Int, Int) -> Unit,
    onClickReadQR: () -> Unit,
    loadState: State<SeeWorkoutLoadState>,
    errorState: State<SeeWorkoutErrorState>,
    sheetState: State<AssignmentFlags>,
    showConfirmDeleteSuperSerie: MutableState<SuperSerie?>,
    scope: CoroutineScope,
    notificationMessage: MutableState<WorkoutSheetState>,
    scaffoldState: ModalBottomSheetState,
    simpleCard: Boolean,
    enableEdition: Boolean,
    isFirstLoading: Boolean,
    secondaryColor: Color,
    viewModel: WorkoutAssignmentViewModel,
    showShareChoice: MutableState<Boolean>,
    showShare: MutableState<Boolean>,
    titleMessageSomeError: String,
    showBottomSheetDescription: MutableState<SelectedWorkoutItem?>,
    manualClosed: MutableState<TextInputDialogState>,
    showConfirmSaveForFilters: MutableState<NoteDialogState>,
    showShopBoostWorkout: MutableState<Boolean>,
) {
    val state = loadState.value
    // The state is written before the show is launched, so the sheet opens with the options of the
    // item just tapped rather than those of the previous one.
    fun openSheet(sheet: WorkoutSheetState) {
        notificationMessage.value = sheet
        scope.launch { scaffoldState.show() }
    }
    Column {
        Row(Modifier.fillMaxWidth().background(primaryColor)) {
            TextButton(onClick = { onBackPressed(false) }) { Text("Back", color = headerTitle) }
            Text(state.template?.name.orEmpty(), Modifier.weight(1f).padding(12.dp), color = headerTitle)
            TextButton(onClick = onClickReadQR) { Text("QR", color = headerTitle) }
            TextButton(onClick = { showShareChoice.value = true }) { Text("Share", color = headerTitle) }
            // The header button opens the sheet with a state built without arguments, unlike each
            // row's button, which passes its exercise.
            if (enableEdition) TextButton(onClick = { openSheet(WorkoutSheetState()) }) { Text("Options", color = headerTitle) }
        }
        when {
            // The spinner shows only on the first load, with no template yet and no error; an
            // error shows the message instead. Either way, the item list below is still drawn.
            isFirstLoading && state.template == null && !state.hasLoadError -> CircularProgressIndicator(color = primaryColor)
            state.hasLoadError -> Text(titleMessageSomeError, Modifier.padding(16.dp))
        }
        LazyColumn {
            // index is the item's position in workout.items, and all exercises of a super-series
            // share their item's index.
            itemsIndexed(state.workout.items) { index, item ->
                val exercises = when (item) {
                    is WorkoutExerciseItem -> listOf(item)
                    is SuperSerie -> item.exercises
                    else -> emptyList()
                }
                Column(Modifier.padding(8.dp)) {
                    // A plain exercise gives one row, a super-series gives one row per exercise,
                    // and any other kind of item gives an empty column.
                    exercises.forEach { exercise ->
                        val superSerie = item as? SuperSerie
                        // A row click opens the exercise view at the item's index, with 0 as the
                        // last argument, so rows inside one super-series all open the same index.
                        Row(Modifier.fillMaxWidth().clickable { openShowExercise(state.workout, index, 0) }) {
                            Text(exercise.name, Modifier.weight(1f).padding(8.dp))
                            if (!simpleCard) Text("${exercise.series.size} series", Modifier.padding(8.dp), color = secondaryColor)
                            // The "..." button carries the exercise, its item index and its
                            // super-series (null for a single exercise), which the sheet uses to
                            // choose its options.
                            if (enableEdition) TextButton(onClick = { openSheet(WorkoutSheetState(exercise, index, superSerie)) }) { Text("...") }
                        }
                    }
                }
            }
        }
    }
}
