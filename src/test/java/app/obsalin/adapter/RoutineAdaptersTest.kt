/*
 * Exercises the routine adapters on their own and the routine screens in TrainingActivity. Each
 * adapter test creates holders from a RecyclerView parent, binds positions by hand and checks the
 * texts and the callbacks a click fires; the last test follows a routine from the calendar to an
 * exercise's details through the local backend.
 */
package app.obsalin.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import routinesession.RoutineHeaderHolder
import routinesession.SessionHolder
import session.RoutineSessionController
import android.widget.TextView
import logging.ErrorLogEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutineAdaptersTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * createViewHolder inflates into this parent, and RecyclerView needs a layout manager to hand
     * out layout params.
     */
    private val parent = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }

    @Test
    fun showsEachTemplateWithAFallbackForAnEmptyDescriptionAndHandsTheTappedOneOn() {
        // The second template has an empty description to reach the fallback text.
        val templates = listOf(Template("Strength in three days"), Template(""))
        val tapped = mutableListOf<Template>()
        val adapter = TemplateAdapter(context, { tapped += it }, ErrorLogEntry(Objective("http://localhost:18080/goal.png"), templates))
        // Two templates give two rows, so this adapter adds no header row.
        assertEquals(2, adapter.itemCount)

        val first = adapter.createViewHolder(parent, 0) as TemplateViewHolder
        adapter.bindViewHolder(first, 0)
        val second = adapter.createViewHolder(parent, 0) as TemplateViewHolder
        adapter.bindViewHolder(second, 1)
        assertEquals("Strength in three days", first.binding.description.text.toString())
        // An empty description is replaced by a string resource, looked up here by its id.
        assertEquals(context.getString(2131953116), second.binding.description.text.toString())

        second.itemView.performClick()
        // The click hands on the template at the clicked row's position.
        assertEquals(listOf(templates[1]), tapped)
    }

    @Test
    fun routineShowsItsHeaderThenOneRowPerSessionAndOpensTheTappedSession() {
        val opened = mutableListOf<Any>()
        val controller = object : RoutineSessionController {
            override fun onBack() { opened += "back" }
            override fun onSessionSelected(session: Session) { opened += session }
        }
        val sessions = listOf(Session(1, 1, 1), Session(2, 1, 2))
        val adapter = RoutineSessionAdapter(controller, RoutineSession(sessions, "Gain strength"), null)
        // One header plus two sessions.
        assertEquals(3, adapter.itemCount)

        // The view type comes from the adapter so the created holder matches the position bound
        // into it.
        val header = adapter.createViewHolder(parent, adapter.getItemViewType(0)) as RoutineHeaderHolder
        adapter.bindViewHolder(header, 0)
        assertEquals("Gain strength", header.binding.description.text.toString())
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(2)) as SessionHolder
        adapter.bindViewHolder(row, 2)
        // Position 2 is the second session, whose row text is a resource string formatted with 2.
        assertEquals(context.getString(2131953438, 2), (row.binding.text as TextView).text.toString())

        row.itemView.performClick()
        // The header's toolbar back button reports onBack, recorded after the session.
        header.binding.toolbar.toolbarBinding.backButton.performClick()
        assertEquals(listOf(sessions[1], "back"), opened)
    }

    @Test
    fun routineExerciseListShowsItsHeaderAndExercisesAndOpensTheTappedOne() {
        // The exercise list's layouts are inflated in a context wrapped with the app theme.
        val themed = android.view.ContextThemeWrapper(context, com.zalnerix.R.style.Theme_App)
        val list = RecyclerView(themed).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(themed) }
        val seen = mutableListOf<Any>()
        val actions = object : actions.ExerciseListActions {
            override fun onExerciseSelected(exercise: com.zalnerix.common.entities.api.training.Exercise) { seen += exercise }
            override fun onBack() { seen += "back" }
            override fun onAddExercise() { seen += "add" }
            override fun onExerciseOptions() { seen += "options" }
        }
        val plank = com.zalnerix.common.entities.api.training.Exercise(idExerciseDetail = 1, exercise = "Plank")
        val adapter = ExerciseListAdapter(exerciselist.ExerciseListHeader("Core", "Three rounds", null), arrayListOf(plank),
            actions, com.zalnerix.common.entities.api.RegionalConfigurationDataSettings(), 0, 0, null)
        // One exercise yields three rows: the header at 0, the exercise at 1 and one more row of
        // type 2 at the end.
        assertEquals(listOf(0, 1, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val header = adapter.createViewHolder(list, 0) as exerciselist.ExerciseListHeaderHolder
        adapter.bindViewHolder(header, 0)
        assertEquals("Three rounds", header.binding.description.text.toString())
        val row = adapter.createViewHolder(list, 1) as exerciselist.ExerciseHolder
        adapter.bindViewHolder(row, 1)
        assertEquals("Plank", row.binding.exerciseInfo.title.text.toString())

        // The tapped row hands on its exercise, then the header's back button calls onBack.
        row.itemView.performClick()
        header.binding.toolbar.toolbarBinding.backButton.performClick()
        assertEquals(listOf(plank, "back"), seen)
    }

    @Test
    fun aCalendarRoutinesSessionOpensItsExercisesAndAnExerciseItsDetailsWithItsSets() {
        backend.BackendStandIn.start()
        val activity = org.robolectric.Robolectric.buildActivity(com.zalnerix.training.trainingsession.activity.TrainingActivity::class.java).setup().get()
        // The screen shown is the last fragment added to the activity.
        fun current() = activity.supportFragmentManager.fragments.last()
        // Measures at a fixed width of 1080 and an unspecified height, then lays out, so that
        // holders exist for findViewHolderForAdapterPosition.
        fun laidOut() = (current().view as RecyclerView).also {
            it.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
            it.layout(0, 0, 1080, it.measuredHeight)
        }
        // Each step is retried until its text is there to click.
        com.zalnerix.ComposeTree.waitUntil { com.zalnerix.ComposeTree.clickText(activity, "Gain strength") }
        com.zalnerix.ComposeTree.waitUntil { com.zalnerix.ComposeTree.clickText(activity, "Session 1") }
        // The session's exercises are shown once the current fragment's view is a RecyclerView
        // with an ExerciseListAdapter.
        com.zalnerix.ComposeTree.waitUntil { (current().view as? RecyclerView)?.adapter is ExerciseListAdapter }
        (laidOut().findViewHolderForAdapterPosition(1) as exerciselist.ExerciseHolder).itemView.performClick()
        // The details fragment is ready once it is current and has a view to lay out.
        com.zalnerix.ComposeTree.waitUntil { current() is com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment && current().view != null }

        // In the details list, position 0 is the exercise header and position 1 its first set.
        val header = laidOut().findViewHolderForAdapterPosition(0) as exercisedetail.ExerciseHeaderHolder
        assertEquals("Squat", header.binding.title.text.toString())
        val set = laidOut().findViewHolderForAdapterPosition(1) as exercisedetail.SerieHolder
        assertEquals("Set 1", set.binding.serieNumber.text.toString())
    }
}
