/*
 * Composable content for the workout planner screen, which chooses one of three outcomes from
 * shared state. A close request on the planner UI state takes priority and triggers
 * onDismiss(true). When none of the planner, filter or session load states is loading, it builds
 * remembered callbacks and a sheet body and renders AppUtils.WorkoutScaffold. Otherwise it emits a
 * full-size box with a centered progress indicator. Each outcome runs in its own keyed replaceable
 * group so the slot table can tell them apart between compositions.
 */
package app.gym.ui

import adapters.RememberSteps
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.ui3.AppUtils
import boxes.BoxLayout
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import composition.Composer
import composition.ComposerImpl
import composition.ComposerMarkers
import composition.NodeApplier
import app.ui.actions.NodeUpdater
import corekit.ColorResources
import grouphelpers.GroupHelpers
import indicators.ProgressIndicators
import kotlinx.coroutines.CoroutineScope
import modifiers.Alignments
import modifiers.ModifierBase
import nodes.NodeCallbacks
import planneractions.PlannerActionLambda
import remembered.RememberedCallbacks
import resources.StringResources
import selection.SelectionCallbackLambda
import shapes.Shapes
import sheetactions.SheetLaunchLambda
import stateactions.StateActionLambda
import statepairs.StatePairLambda
import workouteditor.EditorSelection
import workoutplanner.NavEffectHost
import workoutplanner.PlannerFilterState
import workoutplanner.PlannerUiState
import workoutsession.SessionLoadState
import workoutsession.SessionManager

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
public class WorkoutScreenContent(
    private val onDismiss: (Boolean) -> Unit,
    private val viewModel: NavEffectHost,
    private val workoutId: Long,
    private val workoutName: String,
    private val onSelect: Function3<*, *, *, *>,
    private val onRetry: () -> Unit,
    private val uiState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val loadState: MutableState<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val flagState: MutableState<Any?>,
    private val repository: ModalBottomSheetState,
    private val isEditable: Boolean,
    private val isLoading: Boolean,
    private val isVisible: Boolean,
    private val timestamp: Long,
    private val settingsManager: SessionManager,
    private val pageState: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
    private val title: String,
    private val countState: MutableState<Any?>,
    private val dateState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val editState: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val state = uiState.value as PlannerUiState
            val loading = state.closeRequested
            // closeRequested is checked before any loading flag, so a close request dismisses the
            // screen even while data is still loading.
            if (loading) {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(2063778006)
                // The empty group still records this branch under its own key before
                // onDismiss(true) runs; onDismiss is called from composition, so it runs again on
                // every recomposition while closeRequested stays true.
                composerImpl.endReplaceableGroup()
                onDismiss.invoke(true)
            } else if (!state.isLoading && !(filterState.value as PlannerFilterState).isLoading &&
                !(loadState.value as SessionLoadState).isLoading
            ) {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(2064653756)
                val control = viewModel.configRepository.getRegionalSettings()
                // The locked flag comes from the filter state, while the banner, items, action
                // flag and config come from PlannerUiState.
                val permission = (filterState.value as PlannerFilterState).isLocked
                val workoutVisible =
                    viewModel.configRepository.getCenterData().getCenterPermission().isActiveWorkoutIntegration()
                val banner = state.bannerVisible
                val hint = StringResources.getStringResource(2131953698, composerImpl)
                val map = state.items
                val action = state.actionEnabled
                val selected = selectedItem.value as EditorSelection
                val cfg = state.config
                composerImpl.startReplaceableGroup(66601064)
                val dismissChanged = composerImpl.changed(onDismiss)
                var rememberedNavigation = composerImpl.rememberedValue()
                val empty = ComposerMarkers.empty
                // Navigation is rebuilt when onDismiss changes or on first composition, binding
                // selectedItem to onDismiss; otherwise the stored instance is reused.
                if (dismissChanged || rememberedNavigation == empty) {
                    rememberedNavigation = SelectionCallbackLambda(14, selectedItem, onDismiss)
                    composerImpl.updateRememberedValue(rememberedNavigation)
                }
                val navigation = rememberedNavigation as Function0<*>
                composerImpl.endReplaceableGroup()
                // The sheet launcher, the planner action and the planner callback are not
                // remembered, so each is a new object on every composition.
                val keyboard = SheetLaunchLambda(scope, flagState, repository, 3)
                composerImpl.startReplaceableGroup(66645800)
                val rememberedSetter = composerImpl.rememberedValue()
                // The selection setter is created once from selectedItem and never refreshed
                // afterwards.
                val suspendingAction = (if (rememberedSetter == empty) {
                    RememberedCallbacks.rememberSetter(selectedItem, 15, composerImpl)
                } else {
                    rememberedSetter
                }) as Function1<*, *>
                composerImpl.endReplaceableGroup()
                // PlannerSheetContent shares scope, flagState and the sheet state with the
                // launcher above, along with selectedItem, uiState and the session manager.
                val sheetContent = com.bumptech.glide.d_2.K(composerImpl, -1985016376,
                    PlannerSheetContent(isEditable, isLoading, isVisible, workoutId, timestamp, selectedItem,
                        uiState, scope, flagState, repository, settingsManager, viewModel, pageState,
                        extraState, title, countState))
                composerImpl.startReplaceableGroup(66849051)
                var rememberedCount = composerImpl.rememberedValue()
                if (rememberedCount == empty) {
                    // The date and hint pair has no changing input to compare, so it is built once
                    // per slot.
                    rememberedCount = StatePairLambda(dateState, hintState, 10)
                    composerImpl.updateRememberedValue(rememberedCount)
                }
                val countCallback = rememberedCount as Function1<*, *>
                composerImpl.endReplaceableGroup()
                val plannerAction = PlannerActionLambda(7, viewModel)
                val plannerCallback = PlannerCallbackLambda(viewModel, 5)
                composerImpl.startReplaceableGroup(66614859)
                val retryChanged = composerImpl.changed(onRetry)
                var rememberedRetry = composerImpl.rememberedValue()
                if (retryChanged || rememberedRetry == empty) {
                    // The retry callback wraps onRetry together with editState and follows the
                    // same rebuild rule as navigation.
                    rememberedRetry = StateActionLambda(onRetry, editState, 13)
                    composerImpl.updateRememberedValue(rememberedRetry)
                }
                val retry = rememberedRetry as Function0<*>
                composerImpl.endReplaceableGroup()
                // The stability bits are shifted left by 6 to form the changed flags for
                // WorkoutScaffold.
                // RegionalConfigurationDataSettings is stable: its stability bits are 0.
                val stableFlags = 0 shl 6
                // Text is passed as null, and the planner's onSelect and config fill the slots
                // where the editor screen passes its save adapter and null; stableFlags is 0
                // because the shifted stability bits are zero.
                AppUtils.WorkoutScaffold(workoutId, workoutName, control, navigation, hint, null,
                    action, permission, workoutVisible, banner, map, true, keyboard, selected,
                    suspendingAction, sheetContent, onSelect, cfg, countCallback, plannerAction,
                    plannerCallback, retry, composerImpl, stableFlags, 117665848, 0, 32)
                // Closes the group opened for this branch; each inner remember group was already
                // closed above.
                composerImpl.endReplaceableGroup()
            } else {
                // Full-screen progress indicator while any of the states is still loading
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(2063951823)
                val modifier = ModifierBase.instance
                val background = androidx.compose.foundation.a_2.f(modifier.fillMaxSize(),
                    ColorResources.colorResource(2131100401, composerImpl), Shapes.rectangle)
                composerImpl.startReplaceableGroup(733328855)
                // The box's measure policy is remembered with top-start alignment.
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeCallbacks.nodeFactory
                val content = androidx.compose.ui.layout.a_2.j(background)
                // Emitting a layout node needs a NodeApplier; with any other applier this branch
                // throws NullPointerException before a node is started.
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.h0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first insertion a new node is created from the factory; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition locals are passed with
                // NodeCallbacks.setMeasurePolicy and setLocals in that order, once the node
                // exists.
                com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, NodeCallbacks.setMeasurePolicy)
                com.bumptech.glide.c_2.M0(composerImpl, localMap, NodeCallbacks.setLocals)
                val setKeyHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is written when inserting or when the remembered value differs from
                // the current compound key hash, so an unchanged position skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                GroupHelpers.applyMaterialized(0, content, NodeUpdater(composerImpl), composerImpl, 2058660585)
                // The indicator fills the box, is centered with wrapContentSize, and also receives
                // workoutId.
                ProgressIndicators.show(modifier.fillMaxSize().wrapContentSize(Alignments.center),
                    workoutId, composerImpl, 0, 0)
                // Runs after the indicator so that it is emitted inside the box; the branch group
                // keyed 2063951823 is ended after it.
                GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
                composerImpl.endReplaceableGroup()
            }
        }
    }
}
