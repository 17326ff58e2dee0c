/*
 * Composable content for the exercise editor screen. It reads the controller's regional settings
 * and integration permission along with the editor UI, list and selection states, builds the
 * callbacks the scaffold needs, and hands all of them to AppUtils.WorkoutScaffold. Callbacks that
 * capture a parameter that can change are kept in the slot table inside keyed replaceable groups
 * and rebuilt only when that parameter changes. The sheet launcher and the editor callback are
 * created anew on each composition. The remember steps must keep the same order and keys across
 * compositions, because remembered values are read back by position.
 */
package app.gym.ui

import adapters.CallbackAdapter
import adapters.RememberSteps
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.ui3.AppUtils
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import composition.Composer
import composition.ComposerImpl
import composition.ComposerMarkers
import editorsheets.EditorSheetContent
import kotlinx.coroutines.CoroutineScope
import remembered.RememberedCallbacks
import resources.StringResources
import sheetactions.SheetLaunchLambda
import stateactions.StateActionLambda
import statepairs.StatePairLambda
import workouteditor.ChatSessionController
import workouteditor.EditorListState
import workouteditor.EditorSelection
import workouteditor.EditorUiState

class ExerciseDetailContent(
    private val viewModel: ChatSessionController,
    private val workoutId: Long,
    private val workoutName: String,
    private val onBack: () -> Unit,
    private val onSave: Function2<*, *, *>,
    private val onDelete: () -> Unit,
    private val uiState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val dataState: MutableState<Any?>,
    private val repository: ModalBottomSheetState,
    private val timestamp: Long,
    private val title: String,
    private val onSelect: Function1<*, *>,
    private val editState: MutableState<Any?>,
    private val saveState: MutableState<Any?>,
    private val deleteState: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val control = viewModel.configRepository.getRegionalSettings()
            // Each cast assumes the MutableState holds the editor type named here; any other type
            // throws ClassCastException during composition.
            val block = (uiState.value as EditorUiState).isLocked
            val value = viewModel.configRepository.getCenterData().getCenterPermission().isActiveWorkoutIntegration()
            val hint = StringResources.getStringResource(2131953092, composer)
            val state = listState.value as EditorListState
            val text = state.title
            val pairs = state.items
            val selected = selectedState.value as EditorSelection
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1990281826)
            val backChanged = composerImpl.changed(onBack)
            var rememberedBack = composerImpl.rememberedValue()
            val empty = ComposerMarkers.empty
            // The back callback is rebuilt when onBack differs from the last composition or when
            // the slot is still empty on first composition; otherwise the stored instance is
            // reused, so the scaffold keeps receiving the same object.
            if (backChanged || rememberedBack == empty) {
                rememberedBack = StateActionLambda(onBack, selectedState, 11)
                composerImpl.updateRememberedValue(rememberedBack)
            }
            val callback = rememberedBack as Function0<*>
            composerImpl.endReplaceableGroup()
            val mutable = SheetLaunchLambda(scope, dataState, repository, 2)
            composerImpl.startReplaceableGroup(1990319607)
            val rememberedSetter = composerImpl.rememberedValue()
            // The setter is built only when the slot is empty and is never refreshed, so it keeps
            // whatever selectedState it captured first.
            val suspendingAction = (if (rememberedSetter == empty) {
                RememberedCallbacks.rememberSetter(selectedState, 13, composerImpl)
            } else {
                rememberedSetter
            }) as Function1<*, *>
            composerImpl.endReplaceableGroup()
            // EditorSheetContent captures the same scope, dataState and sheet state that were
            // given to SheetLaunchLambda, so the sheet body and its launcher share them.
            val sheetContent = com.bumptech.glide.d_2.K(composerImpl, 1016904221,
                EditorSheetContent(workoutId, timestamp, selectedState, viewModel, title, onSelect, scope,
                    dataState, repository, listState))
            composerImpl.startReplaceableGroup(1990416608)
            val saveChanged = composerImpl.changed(onSave)
            var rememberedSave = composerImpl.rememberedValue()
            if (saveChanged || rememberedSave == empty) {
                // Wraps onSave in a CallbackAdapter that is later used as a three-argument
                // function, and is rebuilt whenever onSave changes.
                rememberedSave = CallbackAdapter(16, onSave)
                composerImpl.updateRememberedValue(rememberedSave)
            }
            val saveAction = rememberedSave as Function3<*, *, *, *>
            // No endReplaceableGroup closes the save group before this call; start and end calls
            // stay balanced only if RememberSteps.endAndRemembered closes it and opens the group
            // keyed 1990423762 that is ended after the edit callback.
            var rememberedEdit = RememberSteps.endAndRemembered(composerImpl, false, 1990423762)
            if (rememberedEdit == empty) {
                // The edit pair links editState and saveState and has no changing input to
                // compare, so it is created once.
                rememberedEdit = StatePairLambda(editState, saveState, 9)
                composerImpl.updateRememberedValue(rememberedEdit)
            }
            val editCallback = rememberedEdit as Function1<*, *>
            composerImpl.endReplaceableGroup()
            val editorCallback = EditorCallbackLambda(viewModel, 4)
            composerImpl.startReplaceableGroup(1990293122)
            val deleteChanged = composerImpl.changed(onDelete)
            var rememberedDelete = composerImpl.rememberedValue()
            if (deleteChanged || rememberedDelete == empty) {
                // This follows the same rule as the back callback: it is rebuilt when onDelete
                // changes or on first composition, and it wraps onDelete together with
                // deleteState.
                rememberedDelete = StateActionLambda(onDelete, deleteState, 12)
                composerImpl.updateRememberedValue(rememberedDelete)
            }
            val deleteAction = rememberedDelete as Function0<*>
            composerImpl.endReplaceableGroup()
            // This uses the same stability shift as the planner screen, with 0x30000000 also set
            // in the high bits.
            // RegionalConfigurationDataSettings is stable: its stability bits are 0.
            val stableFlags = (0 shl 6) or 0x30000000
            // The shifted stability bits are zero here, so stableFlags works out to exactly
            // 0x30000000.
            AppUtils.WorkoutScaffold(workoutId, workoutName, control, callback, hint, text, false, block,
                value, true, pairs, true, mutable, selected, suspendingAction, sheetContent, saveAction,
                null, editCallback, null, editorCallback, deleteAction, composerImpl, stableFlags,
                100888632, 0, 655424)
        }
    }
}
