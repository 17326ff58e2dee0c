/*
 * Two lowered composable screens that take packed colours as longs and callbacks as untyped
 * function types, cast back before use. WorkoutFilterScreen lists tags as checkboxes whose state
 * is read from options; taps are only reported, so a check changes only when the caller passes new
 * options. IntervalsContent edits work, rest and rounds through steppers that each emit a new
 * IntervalValues copy, and locks them while a phase is counting.
 */
package filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.compose.call
import app.gym.ui.TimerMode
import model.IntervalValues
import model.TimerValues
import state.ResultState
import timers.TimerScreens
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData

object FilterScreens {
    /** Whether the filter that [state] holds is on. */
    fun isSet(state: MutableState<Any?>): Boolean = state.value == true

    /**
     * The workouts' filter by tag, in [minPrice] on [maxPrice] (packed Compose colours): Back and
     * Clear, then, while [showFilters], each of [tags] with a check that [options] marks, which a
     * tap hands to [onTagChange]; Apply, while [isEnabled], hands [options] and [filterConfig] to
     * [onApply].
     */
    @JvmStatic
    fun WorkoutFilterScreen(
        isEnabled: Boolean,
        minPrice: Long,
        maxPrice: Long,
        showFilters: Boolean,
        tags: TagList,
        filterConfig: FilterConfigData,
        options: Map<*, *>,
        onClear: Function0<*>,
        onTagChange: Function1<*, *>,
        onPriceChange: Function1<*, *>,
        onApply: Function2<*, *, *>,
        onReset: Function2<*, *, *>,
        onBack: Function0<*>,
        onClose: Function0<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composer.call {
        // The cast only fixes the type arguments, so a callback of another shape fails only when
        // it is called with a tag.
        @Suppress("UNCHECKED_CAST")
        val onTag = onTagChange as (Any?) -> Any?
        val content = Color(minPrice.toULong())
        // maxPrice is used as the packed background colour and minPrice, as content above, as the
        // text colour.
        Column(Modifier.background(Color(maxPrice.toULong()))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onBack() }) { Text(stringResource(R.string.back), color = content) }
                // The title takes the row's leftover width, pushing Clear to the end.
                Text(stringResource(R.string.shop_filter), Modifier.weight(1f), color = content)
                TextButton({ onClear() }) { Text(stringResource(R.string.filter_clear), color = content) }
            }
            // Only the tag list depends on showFilters; Back, Clear and Apply show either way.
            if (showFilters) {
                // A tag counts as checked only when options maps it to exactly true; a missing key
                // or any other value is off.
                tags.tags.forEach { tag ->
                    Row(Modifier.toggleable(options[tag] == true) { onTag(tag) }, verticalAlignment = Alignment.CenterVertically) {
                        // The checkbox has no handler of its own, so the row's toggleable takes
                        // the tap and passes the tag on without changing options.
                        Checkbox(options[tag] == true, null)
                        Text(tag, color = content)
                    }
                }
            }
            // Apply passes options and filterConfig as they stand; while isEnabled is false the
            // button ignores taps.
            @Suppress("UNCHECKED_CAST")
            Button({ (onApply as (Any?, Any?) -> Any?)(options, filterConfig) }, enabled = isEnabled) { Text(stringResource(R.string.filter_apply)) }
        }
    }

    /**
     * The intervals' plan, in [accentColor] on [textColor] (packed colours): work and rest seconds
     * and rounds, each changed by its buttons into a new [IntervalValues] for [onChange] while no
     * count runs; the count of [values] when [isCompact] (INTERVALS mode), with Stop ([onStop]);
     * the rounds [result] finished.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IntervalsContent(
        modifier: Modifier, isCompact: Boolean, result: ResultState, strokeWidth: Float, icon: Any?, intervals: IntervalValues,
        values: TimerValues, mode: TimerMode, accentColor: Long, textColor: Long, onStop: Function0<*>, onChange: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // Cast once so every stepper can pass its IntervalValues to onChange.
        val change = onChange as (Any?) -> Any?
        val accent = Color(accentColor.toULong())
        // A phase of zero seconds counts as not running: only then are the steppers enabled, and
        // only otherwise do the countdown and Stop appear.
        val editable = values.phaseSeconds == 0L
        // Minus emits lower and plus emits raise; both need editable, and minus also needs
        // canLower.
        @androidx.compose.runtime.Composable
        fun Stepper(label: String, canLower: Boolean, lower: IntervalValues, raise: IntervalValues) =
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ change(lower) }, enabled = editable && canLower) { Text("−", color = accent) }
                Text(label, Modifier.weight(1f), color = Color(textColor.toULong()))
                TextButton({ change(raise) }, enabled = editable) { Text("+", color = accent) }
            }
        Column(modifier) {
            // Work moves by 5 and lowers only above 5: from 10, minus gives 5 and is then
            // disabled.
            Stepper(stringResource(R.string.timer_work_seconds, intervals.workSeconds), intervals.workSeconds > 5,
                intervals.copy(workSeconds = intervals.workSeconds - 5), intervals.copy(workSeconds = intervals.workSeconds + 5))
            // Rest also moves by 5 but may lower whenever it is above 0: from 10 it goes to 5,
            // then 0, where minus is disabled.
            Stepper(stringResource(R.string.timer_rest_seconds, intervals.restSeconds), intervals.restSeconds > 0,
                intervals.copy(restSeconds = intervals.restSeconds - 5), intervals.copy(restSeconds = intervals.restSeconds + 5))
            // Rounds move by one and stay at least 1: from 2, minus gives 1 and is then disabled.
            Stepper(stringResource(R.string.timer_rounds, intervals.rounds), intervals.rounds > 1,
                intervals.copy(rounds = intervals.rounds - 1), intervals.copy(rounds = intervals.rounds + 1))
            // isCompact alone is not enough; a phase must also be running.
            if (isCompact && !editable) {
                Text(TimerScreens.clock(values.remainingSeconds), Modifier.padding(vertical = 8.dp), color = accent)
                TextButton({ onStop() }) { Text(stringResource(R.string.timer_stop), color = accent) }
            }
            // Shown whether or not a count runs, from the result's worked seconds and finished
            // rounds.
            Text(stringResource(R.string.timer_worked, TimerScreens.clock(result.workedSeconds), result.rounds))
        }
    }
}
