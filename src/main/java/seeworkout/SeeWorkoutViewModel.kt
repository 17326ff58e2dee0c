package seeworkout

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui3.SuperSerie
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import customapp.CustomAppRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.WorkoutSessionRepository
import workoutui.SelectedWorkoutItem

/** The workout as loaded: its [template], its items ([workout]) and the member's [note]. */
data class SeeWorkoutLoadState(
    val template: MyWorkoutTemplate? = null,
    val workout: WorkoutUiData = WorkoutUiData(),
    val note: String? = null,
    val showSaveChangesDialog: Boolean = false,
    val hasLoadError: Boolean = false,
    val hasSaveError: Boolean = false,
    val errorMessage: String? = null,
)

/** Which dialog of the workout's screen shows, and the error message of a refused call. */
data class SeeWorkoutErrorState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val showWarning: Boolean = false,
    val showSuccess: Boolean = false,
    val showSaveError: Boolean = false,
    val showReplaceWorkout: Boolean = false,
    val showReplaceSession: Boolean = false,
    val showInfoDialog: Boolean = false,
    val showNoticeDialog: Boolean = false,
)

/** The gym's colours as the workout's screen draws them. */
class SeeWorkoutTheme(private val customApp: CustomAppRepository) {
    fun primaryColor() = customApp.primaryColor()

    fun secondaryColor() = Color(customApp.secondaryColor())

    fun headerTitle() = Color.White
}

/** A workout's screen: loads workout [workoutId] from the gym's server, renames, notes, removes exercises and saves it. */
class SeeWorkoutViewModel(
    val workoutId: String,
    private val repository: WorkoutSessionRepository,
    customApp: CustomAppRepository,
) : ViewModel() {
    private val load = MutableStateFlow(SeeWorkoutLoadState())
    private val errors = MutableStateFlow(SeeWorkoutErrorState())
    private val effects = Channel<(Context) -> Unit>(Channel.UNLIMITED)
    val loadState: StateFlow<SeeWorkoutLoadState> = load
    val errorState: StateFlow<SeeWorkoutErrorState> = errors
    val appTheme = SeeWorkoutTheme(customApp)

    /** The text the share dialog sends, once a share was asked for. */
    var shareInfo: String? = null
        private set

    fun reloadWorkout() {
        errors.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val template = repository.getProgramWorkout(workoutId)
                load.update { it.copy(template = template, hasLoadError = false) }
            } catch (e: Exception) {
                load.update { it.copy(hasLoadError = true, errorMessage = e.message) }
            }
            errors.update { it.copy(isLoading = false) }
        }
    }

    /** Stores the template on the server; success or failure shows its dialog. */
    private suspend fun save() {
        val template = load.value.template ?: return
        errors.update { it.copy(isLoading = true) }
        try {
            val saved = repository.saveProgramWorkout(workoutId, template)
            load.update { it.copy(template = saved, showSaveChangesDialog = false) }
            errors.update { it.copy(isLoading = false, showSuccess = true) }
        } catch (e: Exception) {
            errors.update { it.copy(isLoading = false, showSaveError = true, errorMessage = e.message) }
        }
    }

    fun renameWorkout(name: String) {
        load.update { it.copy(template = it.template?.copy(name = name), showSaveChangesDialog = true) }
    }

    fun saveNote(note: String) = load.update { it.copy(note = note) }

    fun saveChanges() {
        viewModelScope.launch { save() }
    }

    fun discardChanges() {
        load.update { it.copy(showSaveChangesDialog = false) }
        reloadWorkout()
    }

    fun clearErrors() {
        load.update { it.copy(hasLoadError = false, hasSaveError = false, errorMessage = null) }
        errors.update { it.copy(hasError = false, errorMessage = null) }
    }

    fun confirmWarning(state: SeeWorkoutErrorState) {
        errors.value = state.copy(showWarning = false)
        viewModelScope.launch { save() }
    }

    suspend fun cancelWarning(state: SeeWorkoutErrorState) {
        errors.value = state.copy(showWarning = false)
    }

    private fun shareText() = (listOf(load.value.template?.name.orEmpty()) + load.value.workout.items.map(::itemName)).joinToString("\n")

    private fun itemName(item: WorkoutItem): String = when (item) {
        is com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem -> item.name
        is SuperSerie -> item.exercises.joinToString(" + ") { it.name }
        else -> ""
    }

    fun prepareShareLink() {
        shareInfo = shareText()
    }

    /** The workout's code, for another member to read as a QR code. */
    fun prepareShareQr() {
        shareInfo = workoutId
    }

    fun shareWorkout(message: String) {
        effects.trySend { context ->
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), null))
        }
    }

    fun copyShareLink() {
        val text = shareInfo ?: return
        effects.trySend { context ->
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("workout", text))
        }
    }

    fun cancelShare() {
        shareInfo = null
    }

    /** The workout without [item] (taken out of [superSerie] when it stands in one). */
    private fun without(item: SelectedWorkoutItem, superSerie: SuperSerie?): WorkoutUiData {
        val items = load.value.workout.items
        if (superSerie == null) return WorkoutUiData(items.filterIndexed { index, _ -> index != item.index })
        return WorkoutUiData(items.map { if (it == superSerie) superSerie.copy(exercises = superSerie.exercises - item.exercise) else it })
    }

    /** Removes [item] from the workout shown, with no change to save. */
    fun removeExercise(item: SelectedWorkoutItem, superSerie: SuperSerie?) = load.update { it.copy(workout = without(item, superSerie)) }

    /** Removes [item] from this session only. */
    fun removeFromSession(item: SelectedWorkoutItem, superSerie: SuperSerie?) = removeExercise(item, superSerie)

    /** Removes [item] from the workout itself, which then asks to be saved. */
    fun removeFromWorkout(item: SelectedWorkoutItem, superSerie: SuperSerie?) =
        load.update { it.copy(workout = without(item, superSerie), showSaveChangesDialog = true) }

    fun dismissSuccess() = errors.update { it.copy(showSuccess = false) }

    fun dismissSaveError() = errors.update { it.copy(showSaveError = false) }

    suspend fun confirmReplaceWorkout(state: SeeWorkoutErrorState) {
        errors.value = state.copy(showReplaceWorkout = false)
        save()
    }

    fun cancelReplaceWorkout() = errors.update { it.copy(showReplaceWorkout = false) }

    suspend fun confirmReplaceSession(state: SeeWorkoutErrorState) {
        errors.value = state.copy(showReplaceSession = false)
        save()
    }

    fun cancelReplaceSession() = errors.update { it.copy(showReplaceSession = false) }

    fun dismissInfoDialog() = errors.update { it.copy(showInfoDialog = false) }

    fun dismissNoticeDialog() = errors.update { it.copy(showNoticeDialog = false) }

    /** Runs each effect (share, copy) with [context] as it comes; [reload] reloads the workout. */
    suspend fun collectEffects(context: Context, reload: () -> Unit) {
        if (load.value.template == null) reload()
        for (effect in effects) effect(context)
    }

    /** On each resume the workout is reloaded unless it has unsaved changes; a fresh load closes the boost offer. */
    fun onResume(context: Context, reload: () -> Unit, showShopBoostWorkout: MutableState<Boolean>) {
        if (load.value.showSaveChangesDialog) return
        showShopBoostWorkout.value = false
        reload()
    }
}
