/*
 * Reaches AddOrReplaceExerciseFragment the way TrainingActivity does, by tapping texts from the
 * calendar, and checks what it lists, how its switches fill the selection and where a tap leads.
 * An exercise picked from a session's Add row is appended to that session, and the calendar list
 * returns. An exercise the session refuses leaves the picker open with a toast. Add activity lists
 * activities and sports in sections, still lists them after a recreation, and a tapped activity
 * opens its registration.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.ElementHolder
import app.training.adapter.SportActivityHolder
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import holder.ExerciseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The add-or-replace picker as the training calendar opens it: a session's add row, and the calendar's Add activity. */
@RunWith(RobolectricTestRunner::class)
class AddOrReplaceExerciseFragmentTest {
    /**
     * lateinit because the controller is built in startOnTheCalendar, after BackendStandIn has
     * started; it is kept so that the test can recreate the activity.
     */
    private lateinit var controller: ActivityController<TrainingActivity>
    /**
     * This is a getter rather than a stored value. After controller.recreate() it returns the new
     * activity, so current() and picker() look at the live one.
     */
    private val activity get() = controller.get()

    @Before
    fun startOnTheCalendar() {
        BackendStandIn.start()
        controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    private fun current() = activity.supportFragmentManager.fragments.last()

    /** The picker's list once its view model loaded what it offers. */
    private fun picker(vararg clicks: String): RecyclerView {
        // Each click is retried until clickText finds its text, since the next screen may still be
        // loading.
        clicks.forEach { text -> waitFor { ComposeTree.clickText(activity, text) } }
        // The as? cast keeps the wait going while some other fragment is still the last one in the
        // manager.
        waitFor { (current() as? AddOrReplaceExerciseFragment)?.viewModel?.loaded?.value == true }
        return (current().view as RecyclerView).also {
            // AT_MOST 4000 lets the list grow to fit its content, up to that height, so the rows
            // checked by position get laid out.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
        }
    }

    @Test
    fun aSessionsAddRowOffersTheExercisesAndTheTappedOneIsAddedToTheSession() {
        val list = picker("Session 1", "Add")
        // Position 0 holds the filter row, whose empty text stays hidden because exercises were
        // found; the exercises start at position 1.
        assertEquals(View.GONE, (list.findViewHolderForAdapterPosition(0) as holder.FilterExerciseFragmentView).binding.emptyText.visibility)
        val bench = list.findViewHolderForAdapterPosition(1) as ExerciseHolder
        assertEquals("Bench press", bench.binding.tvAddOrReplaceElement.text.toString())
        bench.binding.switchAddOrReplaceElement.isChecked = true
        // Checking the switch alone puts the exercise into exercisesSelected, before any tap on
        // the row.
        assertEquals(listOf("Bench press"), (current() as AddOrReplaceExerciseFragment).elements.elementsSelectedToAddOrReplace.exercisesSelected.map { it.title })

        // Tapping the row adds the exercise to the session. The wait passes once the calendar list
        // is back with Bench press as its last exercise.
        bench.itemView.performClick()
        waitFor { (current() as? CalendarExerciseListDetailsFragment)?.workoutListAdapter?.exercises?.lastOrNull()?.exercise == "Bench press" }
    }

    @Test
    fun anExerciseTheSessionRefusesSaysSoAndStays() {
        // This opens the session's Add row; the click below then offers an exercise with id 999,
        // which the session refuses.
        picker("Session 1", "Add")
        (current() as AddOrReplaceExerciseFragment).onExerciseClick(com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem(999, "Clean"))
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(AddOrReplaceExerciseFragment::class.java, current().javaClass)
    }

    @Test
    fun addActivityShowsTheActivitiesAndSportsWhoseSwitchChecksAndATapOpensTheRegistration() {
        val list = picker("Add activity")
        // Positions 1 and 2 are the two section holders, each with its own nested list of rows.
        val sections = listOf(1, 2).map { list.findViewHolderForAdapterPosition(it) as ElementHolder }
        assertEquals(listOf("Activities", "Sports"), sections.map { it.binding.title.text.toString() })
        val yogaRow = sections[0].binding.list.findViewHolderForAdapterPosition(0) as SportActivityHolder
        assertEquals("Yoga", (yogaRow.binding.tvAddOrReplaceElement as TextView).text.toString())
        yogaRow.binding.switchAddOrReplaceElement.isChecked = true
        assertEquals(listOf("Yoga"), (current() as AddOrReplaceExerciseFragment).elements.elementsSelectedToAddOrReplace.activitiesSelected.map { it.name })

        // recreated (a rotation), the picker still lists what its view model loaded
        controller.recreate()
        // picker() with no clicks only waits for the recreated fragment's view model to report
        // loaded. The activities section is again at position 1, with Yoga as its first nested
        // row.
        val shown = (picker().findViewHolderForAdapterPosition(1) as ElementHolder).binding.list.findViewHolderForAdapterPosition(0) as SportActivityHolder
        assertEquals("Yoga", (shown.binding.tvAddOrReplaceElement as TextView).text.toString())
        shown.itemView.performClick()
        waitFor { (current() as? RegisterActivityLogsInCalendarDetailsFragment)?.view != null }
        assertEquals("Yoga", (current() as RegisterActivityLogsInCalendarDetailsFragment).binding.title.text.toString())
    }
}
