/*
 * Draws one row of a week strip: a previous-week button, one clickable text per entry of weekDays,
 * and a next-week button. The class is a composable content lambda, so the caller invokes it with
 * a composer. Selection is by position: daySelected and the value handed to onClickDay are indexes
 * into weekDays, not days.
 */
package t8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.call

/**
 * The body of AppUtils.weekView: the previous week, the week's days (the selected one in [colorDaySelected]; a tap
 * hands its place to [onClickDay]) and the next week.
 */
class g_2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Any?,
    private val changed: Int,
    private val composer: Composer,
    private val onPreviousWeek: () -> Any?,
    private val onNextWeek: () -> Any?,
    private val weekDays: List<*>,
    private val listWeekResources: List<*>,
    private val daySelected: Int,
    private val colorDaySelected: Long,
    private val valueBackgroundCV: Int,
    private val onClickDay: (Int) -> Unit,
    private val changedAgain: Int,
) : (Composer, Int) -> Unit {
    /**
     * The rendering runs inside composer.call, with the composer that invoke receives.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // Vertical centring keeps the arrow buttons level with the day texts.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Only the previous-week callback is called here; its result is ignored.
            TextButton({ onPreviousWeek() }) { Text("<") }
            // Each day takes weight 1f, so the days share the width left beside the two buttons
            // equally. With daySelected 2, the third entry is drawn in the colour that
            // colorDaySelected packs, and the others keep the default text colour through
            // Color.Unspecified. An out-of-range daySelected colours none.
            weekDays.forEachIndexed { index, day ->
                Text(
                    day.toString(),
                    Modifier.weight(1f).clickable { onClickDay(index) }.padding(8.dp),
                    if (index == daySelected) Color(colorDaySelected.toULong()) else Color.Unspecified,
                )
            }
            // Next-week mirrors the previous-week button at the row's end.
            TextButton({ onNextWeek() }) { Text(">") }
        }
    }
}
