/*
 * Passes every argument, including the content slot, unchanged to ProgramScaffold and adds no
 * state or logic of its own.
 */
package app.ui.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

@Composable
fun ProgramScaffoldWrapper(
    modifier: Modifier,
    showLoading: Boolean,
    program: WorkoutProgram?,
    onBack: () -> Unit,
    onWeekSelect: (WorkoutProgramWeeks) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    seed: Long,
    timeZoneData: TimeZoneData,
    title: String,
    onWeekClick: (WorkoutProgramWeeks) -> Unit,
    onWeekEdit: (WorkoutProgramWeeks) -> Unit,
    onWeekDelete: (WorkoutProgramWeeks) -> Unit,
    content: @Composable () -> Unit
) {
    // Arguments are named, so the differing order of showHeader, showFooter and onWeekSelect
    // between this signature and the call does not matter; each value reaches the parameter of the
    // same name.
    ProgramScaffold(
        modifier = modifier,
        showLoading = showLoading,
        program = program,
        onBack = onBack,
        showHeader = showHeader,
        showFooter = showFooter,
        onWeekSelect = onWeekSelect,
        seed = seed,
        timeZoneData = timeZoneData,
        title = title,
        onWeekClick = onWeekClick,
        onWeekEdit = onWeekEdit,
        onWeekDelete = onWeekDelete,
        content = content
    )
}
