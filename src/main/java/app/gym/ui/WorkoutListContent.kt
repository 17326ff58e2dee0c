/*
 * Captures all arguments of the workout list screen and redraws it with them each time the
 * composer invokes the instance. Three of the stored ints go through updateChangedFlags before
 * being passed as trailing flag arguments. The other fields are handed over positionally, in the
 * order they are declared.
 */
package app.gym.ui

import androidx.compose.runtime.Composer
import N.s_2.n as updateChangedFlags
import model.IntervalValues
import model.TimerValues
import screens.WorkoutScreens
import state.ResultState
import kotlin.jvm.internal.Lambda

class WorkoutListContent(
    val isEnabled: Boolean,
    val minValue: Long,
    val maxValue: Long,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val count: Int,
    val mode: TimerMode,
    val onAction: TimerValues,
    val chartOne: ResultState,
    val chartTwo: ResultState,
    val chartData: IntervalValues,
    val chartThree: ResultState,
    val strokeWidth: Float,
    val isCompact: Boolean,
    val onClick: Function0<*>,
    val onLongClick: Function0<*>,
    val onSelectOne: Function1<*, *>,
    val onSelectTwo: Function1<*, *>,
    val onSelectThree: Function1<*, *>,
    val onSelectFour: Function1<*, *>,
    val onSelectFive: Function1<*, *>,
    val onSelectSix: Function1<*, *>,
    val flagOne: Int,
    val flagTwo: Int,
    val flagThree: Int,
    val flagFour: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // recomposes the list screen with updated changed flags; flagFour is passed through unchanged
    override fun invoke(composer: Composer, changed: Int) {
        // flagOne gets bit 0 set first, so a stored 0 becomes 1 before conversion; flagTwo and
        // flagThree are converted unchanged.
        val n = updateChangedFlags(flagOne or 1)
        val n1 = updateChangedFlags(flagTwo)
        val n2 = updateChangedFlags(flagThree)
        // onSelectSix is passed on as the last selection callback under a second local name; both
        // names refer to the same object.
        val onSelectSeven = onSelectSix
        WorkoutScreens.WorkoutListScreen(
            isEnabled,
            minValue,
            maxValue,
            showHeader,
            showFooter,
            count,
            mode,
            onAction,
            chartOne,
            chartTwo,
            chartData,
            chartThree,
            strokeWidth,
            isCompact,
            onClick,
            onLongClick,
            onSelectOne,
            onSelectTwo,
            onSelectThree,
            onSelectFour,
            onSelectFive,
            onSelectSeven,
            composer,
            n,
            n1,
            n2,
            flagFour,
        )
    }
}
