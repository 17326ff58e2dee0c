/*
 * Runs one of four UI jobs from a java.util TimerTask. Case 0 forwards edited search text to the
 * categories fragment. Case 1 hides the keyboard in the calendar logs fragment, queues a
 * main-thread action when editing, and then applies the search. Case 2 hides the keyboard for a
 * search input and posts its follow-up to the main looper. Any other value ticks a CountdownTimer
 * down by one and handles its end.
 */
package shop.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import calendar.CalendarAction
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import search.SearchInputViewHolder
import tasks.IndexedRunnable
import timer.CountdownTimer
import timer.TimerUpdateBlock
import util.Formatters
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class UiTask(
    val v: Any,
    val wh: Int,
    val s: Any?,
) : TimerTask() {
    override fun run() {
        // wh selects the task; v is its target and s its argument
        when (wh) {
            0 -> {
                // v must be a SearchCategoriesViewHolder whose delegate is a
                // CategoriesShopFragment, and s must be a non-null Editable, or a cast throws
                // here.
                val delegate = (v as SearchCategoriesViewHolder).delegate
                val text = (s as Editable).toString()
                (delegate as CategoriesShopFragment).onSearchTextChanged(text)
            }
            1 -> {
                val fragment = v as RegisterActivityLogsInCalendarDetailsFragment
                val view: View? = fragment.view
                // The keyboard is hidden only while the fragment still has a view; the rest of
                // this case runs either way.
                if (view != null) {
                    val imm =
                        (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    imm
                        .hideSoftInputFromWindow(
                            view.windowToken,
                            InputMethodManager.RESULT_UNCHANGED_SHOWN,
                        )
                }
                val userRequest =
                    fragment.getArgs().data
                val isEdition = userRequest.isEdition
                if (isEdition) {
                    // pendingUpdate is set before the CalendarAction is posted, so it is already
                    // true when that action runs on the main thread. Any exception from creating
                    // the Handler or posting is ignored, and the search below still runs.
                    fragment.pendingUpdate.set(true)
                    try {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(CalendarAction(1, fragment))
                    } catch (_: Exception) {
                    }
                }
                // A null s searches with an empty string.
                val text = (s as Editable?)?.toString() ?: ""
                fragment.applySearch(fragment.searchFilter, text)
            }
            2 -> {
                (v as SearchInputViewHolder).let { v ->
                    val imm =
                        (
                            v.a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        )
                    imm
                        .hideSoftInputFromWindow(
                            v.a.windowToken,
                            InputMethodManager.RESULT_UNCHANGED_SHOWN,
                        )
                    // TimerTask.run executes on the timer's own thread, so this follow-up is
                    // posted to the main looper. IndexedRunnable gets the holder, 7 and the text.
                    Handler(
                        Looper.getMainLooper(),
                    ).post(
                        IndexedRunnable(
                            v,
                            7,
                            s as Editable?,
                        ),
                    )
                }
            }
            else -> {
                // Each run shows remainingSeconds, sets progress to remaining over total, and then
                // decrements. For example, 30 of 60 gives progress 0.5 and leaves 29. At 0, the
                // zero value is still shown and the count drops to -1, so the next run takes the
                // finishing path.
                val timer = v as CountdownTimer
                val remaining = timer.remainingSeconds
                if (remaining >= 0) {
                    timer.remainingText = Formatters.formatCountdown(remaining)
                    // remainingSeconds is converted to Float before dividing, so the progress
                    // keeps its fraction instead of using integer division.
                    timer.progress = timer.remainingSeconds.toFloat() / timer.totalSeconds
                    timer.updateState()
                    val isResumed = s as AtomicBoolean
                    // When the flag is true, it is reset and no TimerUpdateBlock is passed on for
                    // this tick, so only the first tick after it is set goes without one.
                    if (isResumed.get()) {
                        isResumed.set(false)
                    } else {
                        jf.a_2.c1(
                            i1.h_2.M(timer),
                            null,
                            null,
                            TimerUpdateBlock(timer, false, null),
                            3,
                        )
                    }
                    timer.remainingSeconds--
                } else {
                    jf.a_2.c1(
                        i1.h_2.M(timer),
                        null,
                        null,
                        TimerUpdateBlock(timer, true, null),
                        3,
                    )
                    // After the final TimerUpdateBlock, mode ordinal 1 calls onWorkFinished,
                    // ordinal 2 calls onRestFinished, and any other mode does nothing more.
                    when (
                        timer.mode.ordinal
                    ) {
                        1 ->
                            CountdownTimer.onWorkFinished(
                                timer,
                            )
                        2 ->
                            CountdownTimer.onRestFinished(
                                timer,
                            )
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_WH = 0
    }
}
