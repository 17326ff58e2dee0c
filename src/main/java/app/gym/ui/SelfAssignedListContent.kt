/*
 * Builds the rows of a lazy list for the self-assigned screen from a list-data snapshot and the
 * callbacks held as fields. invoke always adds a date selector first and a spacer last. Between
 * them it adds a loading row or a list section, then either an empty view or content chosen by tab
 * and edit mode. Tab 1, or any view that is not editable, shows the user's own workouts and
 * programs. Tab 0 shows workouts, programs and routines.
 */
package app.gym.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.booking.compose.LoadingItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine

/**
 * The suppression covers the casts of onWorkoutSelected and onProgramSelected to an untyped
 * three-argument function where they are passed to SelfAssignedListItems.
 */
@Suppress("UNCHECKED_CAST")
class SelfAssignedListContent(
    val isLoading: Boolean,
    val listData: SelfAssignedListData,
    val tabIndex: Int,
    val isEditable: Boolean,
    val isReadOnly: Boolean,
    val isFiltered: Boolean,
    val query: String,
    val onBack: () -> Unit,
    val userId: Long,
    val onWorkoutClick: (UiWorkoutListItem) -> Unit,
    val onRoutineClick: (UiRoutineListItem) -> Unit,
    val onRefresh: () -> Unit,
    val onProgramClick: (UiProgramListItem) -> Unit,
    val title: String,
    val onWorkoutSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    val workoutsState: MutableState<Boolean>,
    val onProgramSelected: (UiWorkoutListItem, Int, Boolean) -> Unit,
    val programsState: MutableState<Boolean>,
    val onRoutineSelected: (SelfAssignedRoutine) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Inside with(scope), item and items add rows to the given LazyListScope, and the rows appear
     * in the order they are added here.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            DateSelector(isEditable, onBack)
        }
        if (isLoading) {
            item { LoadingItem(userId) }
        } else {
            item {
                SelfAssignedListSection(
                    isEditable,
                    tabIndex,
                    userId,
                    onWorkoutClick,
                    query,
                    onRoutineClick,
                    onRefresh,
                    isFiltered,
                    onProgramClick
                )

            }
        }
        // The empty view needs !isLoading. While loading, the branches below run instead, and
        // their no-results checks also require !isLoading.
        if (listData.isEmpty && !isLoading) {
            item { SelfAssignedEmptyView() }
        } else {
            // Non-editable mode takes precedence over the tab, so tab 0 still shows the user's own
            // items when isEditable is false. In editable mode, any tabIndex other than 0 or 1
            // adds nothing here.
            if (tabIndex == 1 || !isEditable) {
                if (listData.myWorkouts.isNotEmpty()) {
                    item {
                        MyItemsSection(
                            listData,
                            title,
                            isFiltered,
                            onWorkoutSelected,
                            workoutsState,
                            LabelType.TYPE_WORKOUT
                        )
                    }
                }

                if (listData.myPrograms.isNotEmpty()) {
                    item {
                        MyItemsSection(
                            listData,
                            title,
                            isFiltered,
                            onProgramSelected,
                            programsState,
                            LabelType.TYPE_PROGRAM
                        )
                    }
                }
                // NoResultsView appears only when both of the user's own lists are empty.
                if (listData.myWorkouts.isEmpty() && listData.myPrograms.isEmpty() && !isLoading) {
                    item { NoResultsView() }
                }
            } else if (tabIndex == 0) {
                // NoResultsWorkoutsView needs all three lists empty. Otherwise each non-empty list
                // adds rows, in the order workouts, programs, routines.
                if (listData.workouts.isEmpty() && listData.routines.isEmpty() && listData.programs.isEmpty() && !isLoading) {
                    item { NoResultsWorkoutsView() }
                } else {
                    if (listData.workouts.isNotEmpty()) {
                        // When the view is read-only, filtered or has a non-blank query, it gets a
                        // label row plus one lazy row per workout. Otherwise the whole list goes
                        // into a single row. For example, three workouts during a search produce
                        // four rows.
                        if (isReadOnly || isFiltered || !query.isBlank()) {
                            item { WorkoutsLabel() }
                            items(listData.workouts.size) { index ->
                                SelfAssignedItemsContent(
                                    listData.workouts,
                                    title,
                                    onWorkoutSelected,
                                    isFiltered, 0
                                )(this, index, currentComposer, 0)
                            }
                        } else {
                            // SelfAssignedListItems is invoked directly with this item scope and
                            // currentComposer. Because the callback arrives through an unchecked
                            // cast, its parameter types are not checked at this call.
                            item {
                                SelfAssignedListItems(
                                    title, listData, onWorkoutSelected as (Any?, Any?, Any?) -> Any?, LabelType.TYPE_WORKOUT.ordinal
                                )(this, currentComposer, 0)
                            }
                        }
                    }
                    if (listData.programs.isNotEmpty()) {
                        if (isReadOnly || isFiltered || !query.isBlank()) {
                            item { ProgramsLabel() }
                            items(listData.programs.size) { index ->
                                SelfAssignedItemsContent(
                                    listData.programs,
                                    title,
                                    onProgramSelected,
                                    isFiltered, 1
                                )(this, index, currentComposer, 0)
                            }
                        } else {
                            item {
                                SelfAssignedListItems(
                                    title, listData, onProgramSelected as (Any?, Any?, Any?) -> Any?, LabelType.TYPE_PROGRAM.ordinal
                                )(this, currentComposer, 0)
                            }
                        }
                    }

                    // Each routine entry adds its own RoutineHeader and one row per element of its
                    // value in flat mode, or a single RoutineListItems row otherwise.
                    if (listData.routines.isNotEmpty()) {
                        listData.routines.forEach { routineItem ->
                            if (isReadOnly || isFiltered || !query.isBlank()) {
                                item { RoutineHeader(routineItem) }
                                items(routineItem.value.size) { index ->
                                    SelfAssignedItemsContent(
                                        routineItem.value,
                                        title,
                                        onRoutineSelected,
                                        isFiltered, 2
                                    )(this, index, currentComposer, 0)
                                }
                            } else {
                                item { RoutineListItems(routineItem, title, onRoutineSelected) }
                            }
                        }
                    }
                }
            }
        }
        // The spacer is added on every path and leaves BottomNavigationBarHeight of space after
        // the last row.
        item { Spacer(modifier = Modifier.height(BottomNavigationBarHeight)) }
    }
}
