/*
 * Renders a program screen as one scrolling list: a back row always comes first, then, only when a
 * program is present, its header, one padded row per week and a closing 16dp gap. When showLoading
 * is true, a full-size white box with a centred loading indicator is emitted after the list as a
 * sibling. The header and the week rows get different select callbacks: the header gets
 * onWeekSelect, while each week row's select action is onWeekClick.
 */
package app.ui.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

import app.ui.loading.LoadingIndicator
import app.ui.weeks.WeekItem

@Composable
fun ProgramScaffoldContent(
    paddingValues: PaddingValues,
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
    onWeekDelete: (WorkoutProgramWeeks) -> Unit
) {
    // Padding is applied before fillMaxSize and background, so the list and its white fill sit
    // inside the scaffold insets rather than under them.
    LazyColumn(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(colorResource(id = R.color.colorWhite_mc), RectangleShape)
    ) {
        item {
            BackRow(onBack)
        }

        // With a null program only the back row is shown, with no header, weeks or bottom gap.
        if (program != null) {
            val programItem = program

            item {
                ProgramHeader(
                    program = programItem,
                    showHeader = showHeader,
                    showFooter = showFooter,
                    onWeekSelect = onWeekSelect,
                    seed = seed
                )
            }

            // One WeekItem per entry of programItem.items, in list order; an empty list leaves
            // just the header and the spacer.
            items(
                items = programItem.items
            ) { week ->
                WeekItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    week = week,
                    timeZoneData = timeZoneData,
                    title = title,
                    onWeekSelect = onWeekClick,
                    onWeekEdit = onWeekEdit,
                    onWeekDelete = onWeekDelete
                )
            }

            item {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
        }
    }
    // This is emitted after the list, not inside it, and uses the same white colour as the list
    // background.
    if (showLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.colorWhite_mc), RectangleShape)
        ) {
            // seed is passed as the indicator's colour, the same value the header receives.
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = seed
            )
        }
    }
}
