package com.zalnerix.training.trainingsession.fragment.workoutdetails

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.zalnerix.common.entities.api.training.Session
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

    private fun laidOut(fragment: androidx.fragment.app.Fragment) = ((fragment.view as ViewGroup).getChildAt(0) as RecyclerView).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, 1080, it.measuredHeight)
    }

    private fun sets(fragment: WorkoutDetailsFragment) = fragment.viewModel.serieData.value!!.memberWorkoutDetails.map { it.numberSerie to it.repetitions }

    @Test
    fun aCalendarExerciseOpensItsSeriesWhereASetIsAddedChangedAndDeletedAndItsNotesAndExecutionsAreKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.zalnerix.R.style.Theme_App)
        val calendar = CalendarExerciseListDetailsFragment().apply { arguments = bundleOf("session" to Session(1, 1, 1), "urlImage" to null, "urlImageBackground" to null) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, calendar).commitNow()
        waitFor { calendar.workoutListAdapter != null }
        (laidOut(calendar).findViewHolderForAdapterPosition(1) as SimpleExerciseViewHolder).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.single() as WorkoutDetailsFragment
        waitFor { details.adapter != null }
        assertEquals(listOf(1 to 12, 2 to 10), sets(details))
        // Header, two sets, the "add set" row and the observations.
        assertEquals(5, details.adapter!!.itemCount)

        (laidOut(details).findViewHolderForAdapterPosition(3) as ActionsHolder).binding.buttonAdd.performClick()
        waitFor { sets(details).size == 3 }

        (laidOut(details).findViewHolderForAdapterPosition(1) as SerieHolder).itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        ((dialog.findViewById<View>(androidx.appcompat.R.id.custom) as ViewGroup).getChildAt(0) as LinearLayout).let { (it.getChildAt(0) as EditText).setText("8") }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { sets(details)[0] == (1 to 8) }

        (laidOut(details).findViewHolderForAdapterPosition(2) as SerieHolder).binding.deleteButton.performClick()
        waitFor { sets(details) == listOf(1 to 8, 2 to 0) }

        (laidOut(details).findViewHolderForAdapterPosition(4) as details.ObservationsHolder).binding.editTextObservations.text = "Knees hurt"
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(300)
        details.viewModel.load(1, 101)
        waitFor { details.viewModel.serieData.value!!.observation == "Knees hurt" }

        (laidOut(details).findViewHolderForAdapterPosition(0) as details.SeriesHeaderHolder).binding.menuButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Goblet squat", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
