/*
 * A composable lambda that fills the workout top bar. Its texts depend on whether a SessionState
 * is present: with a session the bar offers ending and saving the workout, and without one it
 * offers starting. The start/end action and the dropdown menu both receive topBarAction, so they
 * act on the same session state that the texts read.
 */
package app.gym.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import components.TopBar
import com.zalnerix.R
import composeutils.ComposeGroups
import kotlinx.coroutines.CoroutineScope
import menu.TopBarActions
import navigation.NavEffectHost
import navigation.WorkoutEditState
import training.SessionState

class WorkoutTopBarContent(
    private val arg1: Long,
    private val arg2: Long,
    private val topBarAction: MutableState<*>,
    private val selectedExerciseIds: State<*>,
    private val toWorkoutTimer2: CoroutineScope,
    private val showDeleteDialog: MutableState<*>,
    private val uiTheme: ModalBottomSheetState,
    private val workoutTimerCollection: NavEffectHost,
    private val durationSubToProgramWithSerie: MutableState<*>,
    private val duration: MutableState<*>,
    private val workoutColor: String,
    private val isSaving: MutableState<*>
) : (Composer, Int) -> Unit {
    override fun invoke(m: Composer, changed: Int) {
        // When the masked changed flags equal 2 (for example changed 2 or 6, but not 10) and the
        // composer allows skipping, the whole group is skipped.
        if ((changed and 0xb) == 2 && m.skipping) {
            m.skipToGroupEnd()
        } else {
            // A null value means no session, and that choice sets both texts and the editable flag
            // below.
            val data = topBarAction.value as SessionState?
            
            val menuTitle = if (data != null) {
                ComposeGroups.groupedStringResource(m, -524702780, R.string.workout_workoutProgram_endWorkout, m, false)
            } else {
                ComposeGroups.groupedStringResource(m, -524589785, R.string.shop_buy_programIntoPlan_toBegin, m, false)
            }

            val startEndText = if (data != null) {
                ComposeGroups.groupedStringResource(m, -523839709, R.string.workout_workoutProgram_saveAndFinalize, m, false)
            } else {
                ComposeGroups.groupedStringResource(m, -523725598, R.string.common_start, m, false)
            }
            
            // Falls back to the edited exercises when there is no session or it has no exercise list
            val isTitleEditable = data?.exercises?.isNotEmpty()
                ?: (selectedExerciseIds.value as WorkoutEditState).exercises.isNotEmpty()

            val modifier = d_2.c(Modifier, 1f)

            // arg1 and arg2 fill the two duration parameters; updateFlags, navActionPeek and
            // defaultFlags are fixed values passed through unchanged, and the dropdown menu gets
            // the remaining captured states plus workoutColor and isSaving.
            TopBar.Content(
                modifier = modifier,
                defaultTitle = menuTitle,
                iconTitle = false,
                iconTitleList = null,
                defaultStartEndAction = WorkoutTopBarAction(toWorkoutTimer2, topBarAction, showDeleteDialog, uiTheme, 0),
                startEndText = startEndText,
                url = null,
                isTitleEditable = isTitleEditable,
                durationSubToProgramWithSerie = arg1,
                duration = arg2,
                showDropdownMenu = TopBarActions(workoutTimerCollection, topBarAction, durationSubToProgramWithSerie, duration, workoutColor, isSaving),
                showDefaultDropdownActions = false,
                composer = m,
                updateFlags = 6,
                navActionPeek = 0,
                defaultFlags = 2124
            )
        }
    }
}
