package program.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.program.ProgramScaffoldWrapper
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import java.util.TimeZone
import viewmodels.AssignedProgramState
import viewmodels.AssignedProgramViewModel

/** Where a program's workout stands when the member opens it. */
enum class WorkoutState { PENDING }

/** A week's workout and the week's place in the program. */
data class IdWorkoutIndex(val idWorkout: String, val index: Int)

/**
 * The program's weeks: a week's card opens its workout, Edit too, Delete removes the week; the first week starts
 * the program unless the too-many-records warning waits for an answer.
 */
@Composable
fun ProgramContent(
    padding: PaddingValues,
    viewModel: AssignedProgramViewModel,
    onBackPressed: () -> Unit,
    idProfile: String,
    onClickEvent: (workoutState: WorkoutState, idProgram: String) -> Unit,
    idProgram: String,
    onClickInWorkout: (idWorkoutIndex: IdWorkoutIndex, workoutState: WorkoutState) -> Unit,
    state: AssignedProgramState,
    isWarningConfirmed: Boolean
) {
    val weeks = state.program?.items.orEmpty()
    val openWeek: (com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks) -> Unit = { week ->
        onClickInWorkout(IdWorkoutIndex(week.workoutId, weeks.indexOf(week)), WorkoutState.PENDING)
    }
    ProgramScaffoldWrapper(
        modifier = Modifier.padding(padding),
        showLoading = state.loading,
        program = state.program,
        onBack = onBackPressed,
        onWeekSelect = { onClickEvent(WorkoutState.PENDING, idProgram) },
        showHeader = true,
        showFooter = !isWarningConfirmed,
        seed = 0xFF1E3A8AL,
        timeZoneData = TimeZoneData(TimeZone.getDefault().id),
        title = state.program?.name.orEmpty(),
        onWeekClick = openWeek,
        onWeekEdit = openWeek,
        onWeekDelete = { viewModel.deleteWeek(it) },
        content = {}
    )
}

/** Without a connection, and when the screen offers actions, a bar that opens the offline dialog. */
@Composable
fun ProgramBottomBar(
    showBottomBarActions: Boolean,
    idProfile: String,
    birthday: String?,
    state: AssignedProgramState,
    showOfflineDialog: MutableState<Boolean>,
    viewModel: AssignedProgramViewModel
) {
    if (!showBottomBarActions || !state.offline) return
    BottomAppBar {
        Row {
            Text(stringResource(R.string.program_offline_message), Modifier.padding(16.dp))
            TextButton({ showOfflineDialog.value = true }) { Text(stringResource(R.string.program_retry)) }
        }
    }
}
