/*
 * Composes a workout program screen. ProgramScaffold passes the Scaffold's inner padding and all
 * its own arguments to ProgramScaffoldContent, then draws the caller's content after it in the
 * same body. BackRow and ProgramHeader are standalone pieces: a back button, and a header that
 * shows the program name and a shortcut to its first week depending on two flags.
 */
package app.ui.program

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

/** A program's weeks list in a Scaffold, which gives its padding; [content] is drawn over the list. */
@Composable
fun ProgramScaffold(
    modifier: Modifier,
    showLoading: Boolean,
    program: WorkoutProgram?,
    onBack: () -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onWeekSelect: (WorkoutProgramWeeks) -> Unit,
    seed: Long,
    timeZoneData: TimeZoneData,
    title: String,
    onWeekClick: (WorkoutProgramWeeks) -> Unit,
    onWeekEdit: (WorkoutProgramWeeks) -> Unit,
    onWeekDelete: (WorkoutProgramWeeks) -> Unit,
    content: @Composable () -> Unit
) {
    // Only the Scaffold gets the caller's modifier; the inner content gets a fresh Modifier.
    Scaffold(modifier = modifier) { padding ->
        ProgramScaffoldContent(
            padding, Modifier, showLoading, program, onBack, showHeader, showFooter, onWeekSelect, seed, timeZoneData, title,
            onWeekClick, onWeekEdit, onWeekDelete
        )
        // content does not receive the padding, so it is not inset by the Scaffold's bars.
        content()
    }
}

/** The row that leaves the screen. */
@Composable
fun BackRow(onBack: () -> Unit) {
    Row {
        TextButton(onBack) { Text(stringResource(R.string.back)) }
    }
}

/** The program's name in [seed] (ARGB) when [showHeader]; when [showFooter], its first week to start from. */
@Composable
fun ProgramHeader(program: WorkoutProgram, showHeader: Boolean, showFooter: Boolean, onWeekSelect: (WorkoutProgramWeeks) -> Unit, seed: Long) {
    if (showHeader) {
        // seed goes through Color(Long), which reads it as ARGB, unlike the packed ULong colours
        // elsewhere. For example, 0xFF000000 gives opaque black.
        Text(program.name, Modifier.padding(16.dp), color = Color(seed), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
    val first = program.items.firstOrNull()
    // If showFooter is set but the items list is empty, no button is drawn.
    if (showFooter && first != null) {
        TextButton({ onWeekSelect(first) }, Modifier.padding(horizontal = 8.dp)) { Text(first.name) }
    }
}
