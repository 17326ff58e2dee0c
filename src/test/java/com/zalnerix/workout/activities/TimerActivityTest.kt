/*
 * Checks TimerActivity in two ways: through its screen, opened from the exercise options of
 * CalendarExerciseListDetailsFragment, and directly through its viewModel in intervals mode. Time
 * only advances when idleFor moves the paused main looper's clock, so every expected reading
 * follows from the seconds passed to it. For example, a countdown showing 0:57 after idleFor(3)
 * has lost three seconds from one minute.
 */
package com.zalnerix.workout.activities

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.gym.ui.TimerMode
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment
import model.IntervalValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.ResultState
import java.time.Duration

/** The workout's timer: opened from an exercise's options, it counts down on the clock; its intervals' rounds. */
@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {
    /**
     * Adds 100 ms past the whole seconds, so a tick due exactly on the last second has already
     * run; idleFor(3) advances 3100 ms.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100))

    @Test
    fun theExercisesTimerOptionOpensTheTimerWhichCountsDownAndPauses() {
        // BackendStandIn.start() runs first, because the fragment fills workoutListAdapter from a
        // load that the loop below waits on.
        BackendStandIn.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(com.zalnerix.R.style.Theme_App)
        val fragment = CalendarExerciseListDetailsFragment()
        fragment.arguments = bundleOf("session" to Session(1, 1, 1), "urlImage" to null, "urlImageBackground" to null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Polls up to 200 times, idling the looper and sleeping 20 ms while the adapter is still
        // null, which gives about four seconds; once the adapter is set, the remaining rounds do
        // nothing.
        repeat(200) { if (fragment.workoutListAdapter == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // Opens the options dialog for the first exercise; item 0 of its list is the one that
        // starts the timer, as the started intent checked below shows.
        fragment.onExerciseOptions(fragment.workoutListAdapter!!.exercises[0], 0, true)
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(host).nextStartedActivity

        // Builds the timer from the captured intent, so it gets whatever extras the fragment put
        // in.
        val timer = Robolectric.buildActivity(TimerActivity::class.java, opened).setup().get()
        idleFor(0)
        // The screen's texts are the failure message, so a missing "Timer" tab prints what was
        // shown instead.
        assertTrue(ComposeTree.texts(timer).toString(), ComposeTree.clickText(timer, "Timer"))
        assertTrue(ComposeTree.clickText(timer, "Start"))
        idleFor(3)
        assertTrue(ComposeTree.texts(timer).toString(), ComposeTree.texts(timer).contains("0:57"))
        assertTrue(ComposeTree.clickText(timer, "Pause"))
        // While paused, two more seconds pass and the display stays at 0:57.
        idleFor(2)
        assertTrue(ComposeTree.texts(timer).contains("0:57"))
        assertTrue(ComposeTree.clickText(timer, "Summary"))
        // Only the three running seconds count as worked; the two paused seconds are not added.
        assertTrue(ComposeTree.texts(timer).contains("Worked 0:03 · 0 rounds"))
    }

    @Test
    fun intervalsGoFromWorkToRestToTheNextRoundAndStopAfterTheLast() {
        // Built without extras; the viewModel is driven directly instead of through the screen.
        val viewModel = Robolectric.buildActivity(TimerActivity::class.java).setup().get().viewModel
        viewModel.mode.value = TimerMode.INTERVALS
        // Five seconds of work, three of rest, two rounds, so the full run works 2 × 5 = 10
        // seconds.
        viewModel.intervals.value = IntervalValues(workSeconds = 5, restSeconds = 3, rounds = 2)
        viewModel.start(1)
        // After the first five seconds the work phase ends: the timer is resting, and
        // intervalResult holds 5 worked seconds over 1 round.
        idleFor(5)
        assertTrue(viewModel.values.value.toString(), viewModel.values.value.isResting)
        assertEquals(ResultState(5, 1), viewModel.intervalResult.value)
        // After the three-second rest, round 2 begins in its work phase.
        idleFor(3)
        assertEquals(2, viewModel.values.value.round)
        assertFalse(viewModel.values.value.isResting)
        // After the last work phase the timer stops; summary totals 10 seconds and 2 rounds, and
        // timerResult stays at its default because timer mode was never used.
        idleFor(5)
        assertFalse(viewModel.values.value.isRunning)
        assertEquals(ResultState(10, 2), viewModel.summary.value)
        assertEquals(ResultState(), viewModel.timerResult.value)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
