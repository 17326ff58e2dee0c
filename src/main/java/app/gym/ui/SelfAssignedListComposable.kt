/*
 * Passes every parameter of SelfAssignedListComposable unchanged to SelfAssignedListScreen and
 * does nothing else. The two functions list the same values in different orders.
 */
package app.gym.ui

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine

@Composable
fun SelfAssignedListComposable(
    listData: SelfAssignedListData,
    isEditable: Boolean,
    isReadOnly: Boolean,
    isLoading: Boolean,
    isFiltered: Boolean,
    query: String,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    tabIndex: Int,
    userId: Long,
    title: String,
    onWorkoutSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    onProgramSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    onRoutineSelected: (SelfAssignedRoutine) -> Unit,
    onProgramClick: (UiProgramListItem) -> Unit,
    onWorkoutClick: (UiWorkoutListItem) -> Unit,
    onRoutineClick: (UiRoutineListItem) -> Unit,
) {
    // The arguments are matched by position, and several share a type. Four are Boolean, and
    // onWorkoutSelected and onProgramSelected have the same function type, so swapping two of them
    // would still compile.
    SelfAssignedListScreen(
        onBack,
        onRefresh,
        isEditable,
        tabIndex,
        onWorkoutClick,
        userId,
        query,
        isFiltered,
        listData,
        title,
        isReadOnly,
        isLoading,
        onRoutineClick,
        onProgramClick,
        onRoutineSelected,
        onWorkoutSelected,
        onProgramSelected
    )
}
