/*
 * Opens an exercise's sets from TrainingActivity's calendar list for session 1 and checks
 * WorkoutDetailsFragment. It covers the rows by position, adding, editing and deleting a set,
 * keeping the observations across a reload, the header menu, and the history of a completed
 * exercise. The adapter puts the header first, then one row per set, the add row and the
 * observations. Each change goes through the backend, so the tests wait on serieData before
 * reading it.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment
import details.ActionsHolder
import details.SerieHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import workout.SimpleExerciseViewHolder

@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    /**
     * Measures the fragment's first child list at full width and up to 4000 high, so rows looked
     * up by adapter position have view holders.
     */
    private fun laidOut(fragment: androidx.fragment.app.Fragment) = ((fragment.view as ViewGroup).getChildAt(0) as RecyclerView).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, 1080, it.measuredHeight)
    }

    /**
     * Gives each set as numberSerie to repetitions; for example, 1 to 12 is a first set of twelve.
     */
    private fun sets(fragment: WorkoutDetailsFragment) = fragment.viewModel.serieData.value!!.memberWorkoutDetails.map { it.numberSerie to it.repetitions }

    /** The calendar session 1's exercises, as TrainingActivity shows them, where a tap on [name] (marked done first when [done]) opens its sets. */
    private fun openExercise(name: String = "Squat", done: Boolean = false): Pair<TrainingActivity, WorkoutDetailsFragment> {
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, Intent().putExtra("numberSession", 1)).setup().get()
        waitFor { (activity.supportFragmentManager.fragments.single() as CalendarExerciseListDetailsFragment).workoutListAdapter != null }
        val calendar = activity.supportFragmentManager.fragments.single() as CalendarExerciseListDetailsFragment
        val list = laidOut(calendar)
        // Every adapter position is looked up and only SimpleExerciseViewHolder rows are kept, so
        // rows of other kinds are skipped when searching for the one titled name.
        val squat = (0 until calendar.workoutListAdapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<SimpleExerciseViewHolder>().first { it.binding.exerciseInfo.title.text == name }
        if (done) {
            (squat.binding.actionButton.content as View).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { calendar.workoutListAdapter!!.exercises[0].isCompleted }
        }
        squat.itemView.performClick()
        // Tapping the row replaces the calendar list. The wait passes once the single fragment is
        // a WorkoutDetailsFragment with its adapter set.
        waitFor { (activity.supportFragmentManager.fragments.single() as? WorkoutDetailsFragment)?.adapter != null }
        return activity to activity.supportFragmentManager.fragments.single() as WorkoutDetailsFragment
    }

    @Test
    fun aCompletedExercisesHistoryShowsItsMonthAndADayOpensTheSetsDoneThen() {
        // done = true marks the squat done first, so its history has a day to show.
        val (activity, squat) = openExercise(done = true)
        (laidOut(squat).findViewHolderForAdapterPosition(0) as details.SeriesHeaderHolder).binding.actionButton.performClick()
        waitFor { (activity.supportFragmentManager.fragments.single() as? HistoricalSessionsFragment)?.view?.let { (it as ViewGroup).getChildAt(0) as RecyclerView }?.adapter != null }
        val history = laidOut(activity.supportFragmentManager.fragments.single())
        val month = history.findViewHolderForAdapterPosition(1) as app.training.adapter.SessionItemViewHolder
        // monthValue runs from 1 to 12 while months is zero-based, so March gives monthValue 3 and
        // reads months[2]. The name follows the default locale.
        assertEquals(java.text.DateFormatSymbols.getInstance().months[java.time.LocalDate.now().monthValue - 1], (month.binding.monthText as TextView).text.toString())

        (month.binding.sessionsContainer as LinearLayout).getChildAt(0).performClick()
        waitFor { (activity.supportFragmentManager.fragments.single() as? WorkoutDetailsFragment)?.adapter != null }
        // The day opened from the history carries one completed set in the fragment's arguments.
        assertEquals(1, (activity.supportFragmentManager.fragments.single() as WorkoutDetailsFragment).getArgs().completedSeries.size)
    }

    @Test
    fun anExerciseWithNoSetsYetOpensItsSeriesUnderItsName() {
        val (_, details) = openExercise("Plank")
        // The header and the "add set" row.
        assertEquals(2, details.adapter!!.itemCount)
        assertEquals("Plank", (laidOut(details).findViewHolderForAdapterPosition(0) as details.SeriesHeaderHolder).binding.title.text.toString())
    }

    @Test
    fun aCalendarExerciseOpensItsSeriesWhereASetIsAddedChangedAndDeletedAndItsNotesAndExecutionsAreKept() {
        val (activity, details) = openExercise()
        assertEquals(listOf(1 to 12, 2 to 10), sets(details))
        // Header, two sets, the "add set" row and the observations.
        assertEquals(5, details.adapter!!.itemCount)

        (laidOut(details).findViewHolderForAdapterPosition(3) as ActionsHolder).binding.buttonAdd.performClick()
        // Pressing the add row, at position 3 while there are two sets, appends a third set.
        waitFor { sets(details).size == 3 }

        (laidOut(details).findViewHolderForAdapterPosition(1) as SerieHolder).itemView.performClick()
        // The edit dialog's custom view holds a LinearLayout whose first child is the repetitions
        // field set below.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        ((dialog.findViewById<View>(androidx.appcompat.R.id.custom) as ViewGroup).getChildAt(0) as LinearLayout).let { (it.getChildAt(0) as EditText).setText("8") }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { sets(details)[0] == (1 to 8) }

        (laidOut(details).findViewHolderForAdapterPosition(2) as SerieHolder).binding.deleteButton.performClick()
        // Deleting position 2 removes the set with 10 repetitions, and the set added earlier is
        // renumbered from 3 to 2. Its 0 shows that an added set starts with no repetitions.
        waitFor { sets(details) == listOf(1 to 8, 2 to 0) }

        (laidOut(details).findViewHolderForAdapterPosition(4) as details.ObservationsHolder).binding.editTextObservations.text = "Knees hurt"
        // With two sets left, the observations row sits at position 4. Advancing the main looper
        // by a second runs work posted with a delay, and the sleep gives the backend's thread time
        // before the reload.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(300)
        // Reloading from the backend shows the observation was stored, not only typed.
        details.viewModel.load(1, 101)
        waitFor { details.viewModel.serieData.value!!.observation == "Knees hurt" }

        (laidOut(details).findViewHolderForAdapterPosition(0) as details.SeriesHeaderHolder).binding.menuButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The second menu entry opens another dialog; idling lets it appear before its title is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Goblet squat", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
