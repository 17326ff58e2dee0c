package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine

/** A workout or program row of the self-assigned lists, as the screen hands it on. */
typealias UiWorkoutListItem = SelfAssignedListItem
typealias UiProgramListItem = SelfAssignedProgram
typealias UiRoutineListItem = SelfAssignedRoutine

/** Which list a section of the member's own items shows. */
enum class LabelType { TYPE_WORKOUT, TYPE_PROGRAM }

/** Room kept under the list for the bottom navigation bar. */
val BottomNavigationBarHeight: Dp = 56.dp

/** The self-assigned lists: the rows that SelfAssignedListContent builds, in a lazy column. */
@Composable
fun SelfAssignedListScreen(
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    isEditable: Boolean,
    tabIndex: Int,
    onWorkoutClick: (UiWorkoutListItem) -> Unit,
    userId: Long,
    query: String,
    isFiltered: Boolean,
    listData: SelfAssignedListData,
    title: String,
    isReadOnly: Boolean,
    isLoading: Boolean,
    onRoutineClick: (UiRoutineListItem) -> Unit,
    onProgramClick: (UiProgramListItem) -> Unit,
    onRoutineSelected: (SelfAssignedRoutine) -> Unit,
    onWorkoutSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    onProgramSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
) {
    val workoutsState = remember { mutableStateOf(true) }
    val programsState = remember { mutableStateOf(true) }
    LazyColumn(
        content = SelfAssignedListContent(
            isLoading, listData, tabIndex, isEditable, isReadOnly, isFiltered, query, onBack, userId, onWorkoutClick,
            onRoutineClick, onRefresh, onProgramClick, title, onWorkoutSelected, workoutsState, onProgramSelected,
            programsState, onRoutineSelected,
        )
    )
}

/** The list's head: Back, and the screen's title. */
@Composable
fun DateSelector(isEditable: Boolean, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onBack) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.self_assigned_workouts_title), style = MaterialTheme.typography.titleLarge)
    }
}

/** The tab's head: the search in force, and Refresh. */
@Composable
fun SelfAssignedListSection(
    isEditable: Boolean,
    tabIndex: Int,
    userId: Long,
    onWorkoutClick: (UiWorkoutListItem) -> Unit,
    query: String,
    onRoutineClick: (UiRoutineListItem) -> Unit,
    onRefresh: () -> Unit,
    isFiltered: Boolean,
    onProgramClick: (UiProgramListItem) -> Unit,
) {
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(query, Modifier.weight(1f))
        TextButton(onRefresh) { Text(stringResource(R.string.self_assigned_refresh)) }
    }
}

/**
 * The member's own workouts or programs ([type]): a head that opens and closes the section
 * ([state]), and while open a row per item, which a tap hands to [onSelected] as the member's own.
 */
@Composable
fun MyItemsSection(
    listData: SelfAssignedListData,
    title: String,
    isFiltered: Boolean,
    onSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    state: MutableState<Boolean>,
    type: LabelType,
) {
    val items = if (type == LabelType.TYPE_WORKOUT) listData.myWorkouts else listData.myPrograms
    Column(Modifier.padding(16.dp, 8.dp)) {
        Text(
            stringResource(if (type == LabelType.TYPE_WORKOUT) R.string.self_assigned_my_workouts else R.string.self_assigned_my_programs),
            Modifier.clickable { state.value = !state.value },
            style = MaterialTheme.typography.titleMedium,
        )
        if (state.value) {
            items.forEach { item ->
                Text(item.name, Modifier.fillMaxWidth().clickable { onSelected(item, type.ordinal, true) }.padding(vertical = 8.dp))
            }
        }
    }
}

@Composable
fun SelfAssignedEmptyView() = Text(stringResource(R.string.self_assigned_empty), Modifier.padding(16.dp))

@Composable
fun NoResultsView() = Text(stringResource(R.string.self_assigned_no_results), Modifier.padding(16.dp))

@Composable
fun NoResultsWorkoutsView() = Text(stringResource(R.string.self_assigned_no_workouts), Modifier.padding(16.dp))

@Composable
fun WorkoutsLabel() = Text(stringResource(R.string.self_assigned_workouts), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)

@Composable
fun ProgramsLabel() = Text(stringResource(R.string.self_assigned_programs), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)

/** The head of a group of routines: its name. */
@Composable
fun RoutineHeader(group: Map.Entry<String, List<SelfAssignedRoutine>>) =
    Text(group.key, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)

/** A group of routines in one row of the list: its name, then a row per routine that a tap hands to [onSelected]. */
@Composable
fun RoutineListItems(group: Map.Entry<String, List<SelfAssignedRoutine>>, title: String, onSelected: (SelfAssignedRoutine) -> Unit) {
    Column(Modifier.padding(16.dp, 8.dp)) {
        Text(group.key, style = MaterialTheme.typography.titleMedium)
        group.value.forEach { routine ->
            Text(routine.name, Modifier.fillMaxWidth().clickable { onSelected(routine) }.padding(vertical = 8.dp))
        }
    }
}

/** A tap on a row of SelfAssignedSection: the item, with its label type (0 workout, 1 program), not the member's own. */
class SelfAssignedClickHandler(private val onItemClick: (Any?, Any?, Any?) -> Any?, private val type: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = onItemClick(item, type, false)
}
