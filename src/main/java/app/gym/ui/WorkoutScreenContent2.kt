/*
 * Builds a padded report screen as a three-argument composable lambda. It shows a top bar with a
 * back action, a separator and a spacer, then either a loading indicator or a tab row followed by
 * the selected tab's content. The selected tab index lives in stateHolder as a Number; it feeds
 * the tabs and also decides whether the summary, timer or intervals content is drawn below them.
 * The tab callback is remembered across compositions and rebuilt only when onChange changes.
 */
package app.gym.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import app.compose.call
import com.zalnerix.R
import components.Components
import filters.FilterScreens
import loading.LoadingViews
import model.IntervalValues
import model.TimerValues
import nodes.NodeUpdates
import state.ResultState
import support.ColorLookup
import tabs.TabViews
import timers.TimerScreens
import toolbar.StateCallback
import toolbar.ToolbarConfig
import uikit.UiKit
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

@OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class WorkoutScreenContent2(
    val onBack: Function0<*>,
    val showLoading: Boolean,
    val duration: Long,
    val labels: ArrayList<String>,
    val onChange: Function1<*, *>,
    val chartRange: ResultState,
    val isCompact: Boolean,
    val mode: TimerMode,
    val strokeWidth: Float,
    val chartData: ResultState,
    val chartTwo: ResultState,
    val chartRoute: TimerValues,
    val onSelect: Function1<*, *>,
    val onLongClick: Function0<*>,
    val filterSpec: IntervalValues,
    val totalDuration: Long,
    val onClick: Function1<*, *>,
    val stateHolder: MutableState<*>,
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller has not supplied a changed state for paddingValues in the low bits, the
        // composer is asked instead, and 4 marks it changed while 2 marks it unchanged, following
        // the Compose changed-flag convention.
        if ((flags and 0xe) == 0) {
            dirty = flags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The whole body is skipped when the masked bits show nothing changed and the composer
        // permits skipping; otherwise the full layout is emitted.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val modifier = androidx.compose.foundation.layout.a_2.n(base, paddingValues)
            // A column of the padded modifier, through the public Column call.
            composer.call { Column(modifier) {
            val title = UiKit.stringOf(R.string.total_activity_report, composer)
            val titleColor = ColorLookup.colorOf(R.color.textAppColor, composer)
            // The looked-up value is converted to ULong and wrapped as a Compose Color for the top
            // bar.
            val color = Color(titleColor.toULong())
            UiKit.TopBar(
                ToolbarConfig(title, true, onBack, false, null, color, null, null, 216),
                0,
                null,
                composer,
                56,
                4,
            )
            Components.Separator(null, 0, 0.0f, composer, 0, 7)
            val spacing = 16f
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.d(base, spacing),
                composer,
            )
            // While showLoading is true, loading replaces everything below the spacer, including
            // the tabs, so the tab state is not read in that case.
            if (showLoading) {
                composer.startReplaceableGroup(1061787073)
                LoadingViews.LoadingIndicator(null, duration, composer, 0, 1)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1061942600)
                // Every label is paired with true before the list is passed to SegmentedTabs.
                val items = labels.map { Pair(it, true) }
                val intValue = (stateHolder.value as Number).toInt()
                composer.startReplaceableGroup(1281186124)
                // The StateCallback built from stateHolder and onChange is cached in the
                // composition and recreated only when onChange differs from the previous call.
                // Otherwise the tab row keeps getting the same callback instance.
                val invalid = composer.changed(onChange)
                var remembered = composer.rememberedValue()
                if (invalid || remembered == Composer.Empty) {
                    remembered = StateCallback(5, stateHolder, onChange)
                    composer.updateRememberedValue(remembered)
                }
                val onTabSelected = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                TabViews.SegmentedTabs(null, items, intValue, duration, onTabSelected, composer, 64, 1)
                // The holder is read again after the tabs. Index 0 shows the summary, 1 the timer
                // content and 2 the intervals content, while any other value, such as 3, leaves an
                // empty group.
                val intValue2 = (stateHolder.value as Number).toInt()
                if (intValue2 == 0) {
                    composer.startReplaceableGroup(1062417179)
                    Components.SummaryContent(null, chartRange, composer, 64, 1)
                    composer.endReplaceableGroup()
                } else if (intValue2 == 1) {
                    composer.startReplaceableGroup(1062569730)
                    // The compact flag takes effect only when mode is TIMER: for example,
                    // isCompact true with INTERVALS passes false here.
                    val z2 = isCompact && mode == TimerMode.TIMER
                    TimerScreens.TimerContent(
                        null,
                        strokeWidth,
                        chartData,
                        chartTwo,
                        z2,
                        null,
                        chartRoute,
                        mode,
                        duration,
                        onSelect,
                        onLongClick,
                        composer,
                        4608,
                        0,
                        33,
                    )
                    composer.endReplaceableGroup()
                } else if (intValue2 == 2) {
                    composer.startReplaceableGroup(1063250490)
                    FilterScreens.IntervalsContent(
                        androidx.compose.foundation.layout.a_2.p(base, spacing, 42),
                        isCompact && mode == TimerMode.INTERVALS,
                        chartTwo,
                        strokeWidth,
                        null,
                        filterSpec,
                        chartRoute,
                        mode,
                        duration,
                        totalDuration,
                        onLongClick,
                        onClick,
                        composer,
                        262662,
                        0,
                        16,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1064122675)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
            } }
        }
    }
}
