/*
 * Composes the body of the workout bottom sheet: a Box whose single child is an options menu
 * chosen by the current ElementsToSheetModalOptions in contentState. Editor, list, serie and
 * other-info content each get their own action map and handler; any other value, including null,
 * leaves the box empty. Series counts from exerciseState decide the flag paired with some actions,
 * while allowAddSerie, showHistory and canEdit decide which actions appear at all. The Box node is
 * emitted by hand, so the group, node and end calls must stay balanced and in this order.
 */
package app.gym.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import exercise.ExerciseScreenState
import exercise.ExerciseViewModel
import graphics.SheetColors
import graphics.SheetShapes
import handlers.EditorActionHandler
import kotlinx.coroutines.CoroutineScope
import layout.rememberBoxPolicy
import node.NodeSetters
import options.OptionsMenu
import outline.BoxOutlines
import sheet.SerieOptionsHandler
import ui.Alignments
import utils.ContentAction
import com.zalnerix.workout.utils.ElementsToSheetModalOptions

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class WorkoutSheetContent(
    @JvmField val allowAddSerie: Boolean,
    @JvmField val showHistory: Boolean,
    @JvmField val canEdit: Boolean,
    @JvmField val contentState: MutableState<ElementsToSheetModalOptions?>,
    @JvmField val exerciseState: MutableState<ExerciseScreenState>,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val onAction: (ContentAction) -> Unit,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val onOption: (ContentAction) -> Unit,
    @JvmField val exerciseViewModel: ExerciseViewModel,
    @JvmField val onConfirm: (Boolean, String) -> Unit,
    @JvmField val alertState: MutableState<*>,
) : (ColumnScope, Composer, Int) -> Unit {

    override operator fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The whole sheet is skipped only when bit 4 of p3 is set, bits 0 and 6 are clear and the
        // composer is skipping.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.f(Modifier, SheetColors.background, SheetShapes.rectangle),
                    1.0f
                ),
                1,
                1
            )
            // Box layout that hosts the sheet options
            p2.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxPolicy(Alignments.topStart, false, p2)
            p2.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = androidx.compose.ui.layout.a_2.j(modifier)
            // Without an Applier, composition stops here with a NullPointerException.
            if (p2.applier !is Applier<*>) {
                com.bumptech.glide.d_2.h0()
                throw NullPointerException()
            }
            p2.startReusableNode()
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused, and its properties are set again right after.
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            com.bumptech.glide.c_2.M0(p2, measurePolicy, NodeSetters.setMeasurePolicy)
            com.bumptech.glide.c_2.M0(p2, localMap, NodeSetters.setCompositionLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written on insertion or when the remembered value differs,
            // so an unchanged node is not updated again.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                BoxOutlines.updateCompositeKeyHash(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
            }
            BoxOutlines.materialize(0, materializer, p2, p2, 2058660585)

            // Only the runtime type of the current sheet option matters here; none of its fields
            // are read.
            val value = contentState.value
            if (value is ElementsToSheetModalOptions.EditorContent) {
                p2.startReplaceableGroup(1000096872)
                // A missing item or series list counts as zero series. With one series,
                // CLONE_SERIE is paired with false; with two or more, it is paired with true.
                val hasMultipleSeries: Boolean = (exerciseState.value.item?.series?.size ?: 0) > 1
                OptionsMenu(
                    mapOf(
                        ContentAction.EDIT to true,
                        ContentAction.CLONE_SERIE to hasMultipleSeries
                    ),
                    EditorActionHandler(scope, sheetState, onAction, contentState, dialogState, 9),
                    p2,
                    8
                )
                p2.endReplaceableGroup()
            } else if (value is ElementsToSheetModalOptions.ListContent) {
                p2.startReplaceableGroup(1002342078)
                // LinkedHashMap keeps insertion order, so the actions reach OptionsMenu as
                // SHOW_HISTORY, TIMER_CONTROL, then CANCEL_EXERCISE.
                val contentActions = LinkedHashMap<ContentAction, Boolean>()
                // When allowAddSerie is true, CANCEL_EXERCISE is left out; SHOW_HISTORY appears
                // only with showHistory, and TIMER_CONTROL is always present.
                if (!allowAddSerie) {
                    if (showHistory) {
                        contentActions[ContentAction.SHOW_HISTORY] = true
                    }
                    contentActions[ContentAction.TIMER_CONTROL] = true
                    contentActions[ContentAction.CANCEL_EXERCISE] = true
                } else {
                    if (showHistory) {
                        contentActions[ContentAction.SHOW_HISTORY] = true
                    }
                    contentActions[ContentAction.TIMER_CONTROL] = true
                }
                OptionsMenu(
                    contentActions,
                    ExerciseMenuHandler(scope, sheetState, onOption, exerciseViewModel, onConfirm, alertState),
                    p2,
                    8
                )
                p2.endReplaceableGroup()
            } else if (value is ElementsToSheetModalOptions.SerieContent) {
                p2.startReplaceableGroup(1004689522)
                // The same count rule as the editor menu gates both CLONE_SERIE and DELETE, so a
                // single remaining series is paired with false for both.
                val hasMultipleSeries2 = (exerciseState.value.item?.series?.size ?: 0) > 1
                OptionsMenu(
                    mapOf(
                        ContentAction.EDIT to true,
                        ContentAction.CLONE_SERIE to hasMultipleSeries2,
                        ContentAction.DELETE to hasMultipleSeries2
                    ),
                    SerieOptionsHandler(
                        scope,
                        sheetState,
                        onAction,
                        exerciseViewModel,
                        onConfirm,
                        contentState,
                        dialogState,
                        7
                    ),
                    p2,
                    8
                )
                p2.endReplaceableGroup()
            } else if (value is ElementsToSheetModalOptions.OtherInfoMenuContent) {
                p2.startReplaceableGroup(1007634863)
                val list = LinkedHashMap<ContentAction, Boolean>()
                if (!allowAddSerie) {
                    // at most 50 series per exercise
                    val enableAddSerie: Boolean =
                        (exerciseState.value.item?.series?.size ?: 0) < 50
                    // ADD_SERIE is added only when editing is allowed; its flag is true below 50
                    // series, so 49 gives true and 50 gives false.
                    if (canEdit) {
                        list[ContentAction.ADD_SERIE] = enableAddSerie
                    }
                    if (showHistory) {
                        list[ContentAction.SHOW_HISTORY] = true
                    }
                    list[ContentAction.TIMER_CONTROL] = true
                    list[ContentAction.CANCEL_EXERCISE] = true
                } else {
                    if (showHistory) {
                        list[ContentAction.SHOW_HISTORY] = true
                    }
                    list[ContentAction.TIMER_CONTROL] = true
                }
                // This uses the same handler type as the list menu, built from the same sheet
                // state, callbacks and alert state.
                OptionsMenu(
                    list,
                    ExerciseMenuHandler(scope, sheetState, exerciseViewModel, onOption, onConfirm, alertState),
                    p2,
                    8
                )
                p2.endReplaceableGroup()
            } else {
                // An empty group keeps a group with a fixed key at this position when no menu
                // applies.
                p2.startReplaceableGroup(1010221472)
                p2.endReplaceableGroup()
            }
            // This runs on every non-skipped path, after the menu group, as the counterpart of the
            // Box setup above.
            BoxOutlines.endBox(p2, false, true, false, false)
        }
    }

}
