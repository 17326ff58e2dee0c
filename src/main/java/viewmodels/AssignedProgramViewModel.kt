package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.ProfileProvider
import repository.ProgramSource

/** Whether the oldest record of the program's activity was replaced by a new one. */
data class OldestLog(val activity: Boolean = false)

/**
 * The assigned program screen's state: the program and its loading, the dialogs it shows (the replaced oldest
 * record, too many records, an error), whether the call found no connection, and whether the program is no longer
 * active, which closes the screen.
 */
data class AssignedProgramState(
    val loading: Boolean = false,
    val program: WorkoutProgram? = null,
    val oldestLog: OldestLog = OldestLog(),
    val showWarningTooMuchRecords: Boolean = false,
    val showError: Boolean = false,
    val offline: Boolean = false,
    val isInactiveLive: Boolean = false,
)

/** The assigned program screen's view model, as the screen calls it. */
abstract class AssignedProgramViewModel(val profileProvider: ProfileProvider) : ViewModel() {
    abstract fun loadProgram(idProgram: String)
    abstract fun refresh()
    abstract fun deleteWeek(week: WorkoutProgramWeeks)
    abstract fun restoreSuperset()
    abstract fun removeLog()
    abstract fun restoreWarningTooMuchRecords()
    abstract fun hideError()
}

/** Program [idProgram] (assigned to the member when [isAssigned]) from [programSource]. */
class AssignedProgramViewModelImpl(
    private val idProgram: String,
    val isAssigned: Boolean,
    private val programSource: ProgramSource,
    profileProvider: ProfileProvider,
) : AssignedProgramViewModel(profileProvider) {
    val showWarningOldestLog = MutableStateFlow(AssignedProgramState())
    val showWarningTooManyLogs = MutableStateFlow(false)

    /** Runs [call] with the loading flag up; its program replaces the shown one, a failure shows the error or the offline state. */
    private fun update(call: suspend () -> WorkoutProgram) {
        showWarningOldestLog.update { it.copy(loading = true) }
        viewModelScope.launch {
            val result = runCatching { call() }
            showWarningOldestLog.update { state ->
                result.fold(
                    { state.copy(loading = false, program = it, offline = false, isInactiveLive = !it.isActive) },
                    { state.copy(loading = false, showError = it !is IOException, offline = it is IOException) },
                )
            }
        }
    }

    override fun loadProgram(idProgram: String) = update { programSource.getProgram(idProgram) }

    override fun refresh() = loadProgram(idProgram)

    override fun deleteWeek(week: WorkoutProgramWeeks) = update { programSource.deleteWeek(idProgram, week.id) }

    override fun restoreSuperset() = showWarningOldestLog.update { it.copy(oldestLog = OldestLog()) }

    /** The oldest record goes to make room: the too-many-records warning closes and the replaced-record one opens. */
    override fun removeLog() {
        showWarningTooManyLogs.value = false
        showWarningOldestLog.update { it.copy(showWarningTooMuchRecords = false, oldestLog = OldestLog(true)) }
    }

    override fun restoreWarningTooMuchRecords() {
        showWarningTooManyLogs.value = false
        showWarningOldestLog.update { it.copy(showWarningTooMuchRecords = false) }
    }

    override fun hideError() = showWarningOldestLog.update { it.copy(showError = false) }
}
