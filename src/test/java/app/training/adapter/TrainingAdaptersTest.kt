/*
 * Exercises the RecyclerView adapters of the training screens without a running screen. Each test
 * builds an adapter over plain data, creates view holders with createViewHolder against a themed
 * parent, binds them with bindViewHolder, then reads or clicks the bound views. Clicks are
 * captured by small listener objects that append what they receive to a list, so each test checks
 * both which callbacks fired and in what order. The adapters covered are the workout list, the
 * sport and activity picker, the session history and the workout summary.
 */
package app.training.adapter

import actions.AddOrReplaceDelegate
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui2.ItemUnitTrainingExerciseBinding
import callbacks.ExerciseActions
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem
import app.training.screens.SessionHistoryListener
import app.training.screens.SummaryActionHandler
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workout.ActionsViewHolder
import workout.CircuitPosition
import workout.ExerciseHeader
import workout.ExerciseViewHolder
import workout.SimpleExerciseViewHolder

@RunWith(RobolectricTestRunner::class)
class TrainingAdaptersTest {
    // The app's theme, as the screens that host these lists have it (its cards need it).
    private val context = android.view.ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.zalnerix.R.style.Theme_App)
    /**
     * The shared parent for every createViewHolder call; the holders are bound and clicked without
     * the list itself ever being laid out.
     */
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    /**
     * Records each ExerciseActions call in seen, in call order: the exercise for a tap, a marker
     * string for add and edit, and for options a list of name, count and read-only flag.
     */
    private class Taps : ExerciseActions {
        val seen = mutableListOf<Any>()
        override fun onExerciseClick(exercise: Exercise) { seen += exercise }
        override fun onAddExercise() { seen += "add" }
        override fun onEditExercises() { seen += "edit" }
        override fun onExerciseOptions(exercise: Exercise, exerciseCount: Int, readOnly: Boolean) { seen += listOf(exercise.exercise, exerciseCount, readOnly) }
    }

    /**
     * A workout list adapter with a Monday header, regional defaults and the title Leg day; only
     * the read-only flag, the exercises and the listener vary between tests.
     */
    private fun workoutList(exercises: ArrayList<Exercise>, taps: Taps, readOnly: Boolean = false) =
        WorkoutListAdapter(readOnly, ExerciseHeader("Monday"), exercises, taps, RegionalConfigurationDataSettings(), true, false, 0, 0, "Leg day")

    @Test
    fun calendarWorkoutShowsHeaderExercisesAndAddRowAndOpensTheTappedExercise() {
        val squat = Exercise(idExerciseDetail = 1, exercise = "Squat", isCompleted = true, dateValidation = "2026-12-01")
        val lunge = Exercise(idExerciseDetail = 2, exercise = "Lunge")
        val taps = Taps()
        val adapter = workoutList(arrayListOf(squat, lunge), taps)
        // Two exercises give four rows: the header at 0, one row each at 1 and 2, and the add row
        // at 3.
        assertEquals(4, adapter.itemCount)

        // The view type of each position decides the holder class, so each cast also checks that
        // mapping.
        val header = adapter.createViewHolder(parent, adapter.getItemViewType(0)) as workout.HeaderViewHolder
        adapter.bindViewHolder(header, 0)
        // The header row's title comes from the adapter's last argument.
        assertEquals("Leg day", header.binding.title.text.toString())
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(2)) as SimpleExerciseViewHolder
        adapter.bindViewHolder(row, 2)
        assertEquals("Lunge", row.binding.exerciseInfo.title.text.toString())
        val add = adapter.createViewHolder(parent, adapter.getItemViewType(3)) as ActionsViewHolder
        adapter.bindViewHolder(add, 3)
        // The add row needs no data of its own; its label is the fixed Add exercise.
        assertEquals("Add exercise", add.binding.label.text.toString())

        // Tapping the row reaches onExerciseClick with the bound exercise, and the add button
        // reaches onAddExercise; the order of seen shows the row tap came first.
        row.itemView.performClick()
        add.binding.button.performClick()
        assertEquals(listOf(lunge, "add"), taps.seen)
    }

    @Test
    fun circuitRowsAreMarkedFirstInBetweenAndLastOfTheirCircuit() {
        // Three exercises share circuit 7, followed by one plain exercise.
        val circuit = (1..3).map { Exercise(idExerciseDetail = it.toLong(), exercise = "C$it", isCircuit = true, idCircuit = 7) }
        val adapter = workoutList(ArrayList(circuit + Exercise(idExerciseDetail = 9, exercise = "Alone")), Taps())
        // The view types are 0 for the header, 3 for each circuit member, 1 for the plain exercise
        // and 2 for the add row.
        assertEquals(listOf(0, 3, 3, 3, 1, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val places = (1..3).map { position ->
            val holder = adapter.createViewHolder(parent, 3) as ExerciseViewHolder
            // Circuit holders are created directly with view type 3 and bound at positions 1 to 3,
            // which are the circuit's rows.
            adapter.bindViewHolder(holder, position)
            assertEquals("C$position", (holder.binding.content as ItemUnitTrainingExerciseBinding).exerciseInfo.title.text.toString())
            // Binding sets circuitPosition from where the row falls within its circuit.
            holder.circuitPosition
        }
        // The first member of the circuit is INIT, the middle one NORMAL and the last one END.
        assertEquals(listOf(CircuitPosition.INIT, CircuitPosition.NORMAL, CircuitPosition.END), places)
    }

    @Test
    fun aReadOnlyExerciseOffersItsOptionsAndResultsUpdateOrRemoveItsRow() {
        val squat = Exercise(idExerciseDetail = 1, exercise = "Squat")
        val exercises = arrayListOf(squat, Exercise(idExerciseDetail = 2, exercise = "Lunge"))
        val taps = Taps()
        val adapter = workoutList(exercises, taps, readOnly = true)
        // View type 1 is the plain exercise row, and position 1 is the first exercise because the
        // header takes 0.
        val row = adapter.createViewHolder(parent, 1) as SimpleExerciseViewHolder
        adapter.bindViewHolder(row, 1)
        (row.binding.actionButton.content as android.view.View).performClick()
        // The options report the exercise name, the total exercise count of 2 and the read-only
        // flag.
        assertEquals(listOf(listOf("Squat", 2, true)), taps.seen)

        // The update carries only the id and the changed fields; the adapter matches it to the
        // existing row by idExerciseDetail.
        adapter.updateExercise(Exercise(idExerciseDetail = 1, isCompleted = false, dateCancelation = "2026-12-02"))
        // The change lands on the very squat object the test passed in, so the adapter edits the
        // caller's objects in place.
        assertEquals("2026-12-02", squat.dateCancelation)
        // Removal edits the same ArrayList the test passed in.
        adapter.removeExercise(squat)
        assertEquals(listOf("Lunge"), exercises.map { it.exercise })
        // A removed exercise is no longer found, so the lookup returns -1.
        assertEquals(-1, adapter.indexOfExercise(squat))
    }

    @Test
    fun sportsShowTheirSwitchCheckedWhenSelectedAndTheSwitchAndTapReachTheScreen() {
        val running = Sport(1, "Running")
        val swimming = Sport(2, "Swimming")
        // Running starts selected, so its switch must bind checked.
        val selected = ElementsSelectedToAddOrReplace().apply { sportsSelected += running }
        val seen = mutableListOf<Any>()
        val delegate = object : AddOrReplaceDelegate {
            override fun onSportClick(sport: Sport) { seen += sport }
            override fun onActivityClick(activity: Activity) { seen += activity }
            override fun onSelectionChanged() { seen += "changed" }
            override fun onExerciseClick(exercise: ExercisesObjectiveFilterItem) { seen += exercise }
        }
        // The adapter is built with two sports and one activity; with these arguments it lists
        // only the sports.
        val adapter = SportActivityAdapter(delegate, GetActivitiesAndSportsCenter(arrayListOf(running, swimming), arrayListOf(Activity(5, "Yoga"))), 3, selected, 0)
        assertEquals(2, adapter.itemCount)
        val first = adapter.createViewHolder(parent, 0) as SportActivityHolder
        adapter.bindViewHolder(first, 0)
        val second = adapter.createViewHolder(parent, 0) as SportActivityHolder
        adapter.bindViewHolder(second, 1)
        // The holders are bound at positions 0 and 1, so the second one shows Swimming.
        assertEquals("Swimming", (second.binding.tvAddOrReplaceElement as TextView).text.toString())
        assertTrue(first.binding.switchAddOrReplaceElement.isChecked)

        // Checking the switch adds the sport to sportsSelected and calls onSelectionChanged; the
        // row tap then calls onSportClick.
        second.binding.switchAddOrReplaceElement.isChecked = true
        second.itemView.performClick()
        // The selection is the same object passed in, now with Swimming appended after Running.
        assertEquals(listOf(running, swimming), selected.sportsSelected)
        assertEquals(listOf("changed", swimming), seen)
    }

    @Test
    fun sessionHistoryShowsAMonthRowWithOneDatedRowPerWorkoutAndHandsTheTappedOneOn() {
        val squat = Exercise(idExerciseDetail = 1, exercise = "Squat")
        val morning = HistoricalSession(4, "2026-03-02T08:00:00")
        val evening = HistoricalSession(4, "2026-03-02T19:30:00")
        val other = HistoricalSession(5, "2026-03-09T10:00:00")
        // One item for workout 3 whose sessions are out of order: two on one day with id 4, and a
        // later one with id 5.
        val history = HistoricalSessionsList().apply { add(HistoricalSessionsListItem(3, listOf(morning, other, evening))) }
        val opened = mutableListOf<Any>()
        val listener = object : SessionHistoryListener {
            override fun onSessionSelected(exercise: Exercise, sessions: List<HistoricalSession>) { opened.add(sessions) }
        }
        // Dates are formatted with the day/month/year pattern from the regional settings, in UTC.
        val adapter = SessionHistoryAdapter(context, history, RegionalConfigurationDataSettings("dd/MM/yyyy"), squat, listener, TimeZoneData("UTC"), 5)
        // One header row for the exercise and one month row, because all three sessions fall in
        // the same month.
        assertEquals(2, adapter.itemCount)
        val header = adapter.createViewHolder(parent, adapter.getItemViewType(0)) as HeaderViewHolder
        adapter.bindViewHolder(header, 0)
        assertEquals("Squat", (header.binding.text as TextView).text.toString())

        val month = adapter.createViewHolder(parent, adapter.getItemViewType(1)) as SessionItemViewHolder
        adapter.bindViewHolder(month, 1)
        // The month row shows the month's full name.
        assertEquals("March", (month.binding.monthText as TextView).text.toString())
        val rows = month.binding.sessionsContainer as android.widget.LinearLayout
        // Each session row is a child of the month's container and is read through its date_text
        // view.
        val dates = (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(com.zalnerix.R.id.date_text).text.toString() }
        // Three sessions give two rows: the later day comes first, and the two id 4 sessions on
        // one day share a row.
        assertEquals(listOf("09/03/2026", "02/03/2026"), dates)
        // Child 1 is that shared row.
        rows.getChildAt(1).performClick()
        // The listener gets the shared row's sessions with the later time first, evening before
        // morning.
        assertEquals(listOf(listOf(evening, morning)), opened)
    }

    @Test
    fun summaryCongratulatesThenShowsEachSessionWithItsMinutesAndDateAndOpensTheTappedOne() {
        // A finished session with two times and a timestamp, and a planned one with only a time.
        val done = MemberWorkoutSession(1, 0, "00:50:00", "01:05:00", "2026-03-02T08:00:00")
        val planned = MemberWorkoutSession(2, 1, "00:45:00")
        val seen = mutableListOf<Any>()
        val actions = object : SummaryActionHandler {
            override fun onBack() { seen += "back" }
            override fun onSessionSelected(session: MemberWorkoutSession) { seen += session }
        }
        // The two sessions follow a header row, so they sit at positions 1 and 2.
        val adapter = WorkoutSummaryAdapter(MemberWorkoutResume("Full body"), listOf(done, planned), actions, "dd/MM/yyyy", null)
        // firstIncompleteIndex counts the header, so the planned session at position 2 is the
        // first one not completed.
        assertEquals(2, adapter.firstIncompleteIndex)
        val header = adapter.createViewHolder(parent, 0) as app.training.summary.SummaryHeaderHolder
        adapter.bindViewHolder(header, 0)
        assertEquals("Congratulations!", header.binding.titleText.text.toString())
        assertEquals("Full body", header.binding.workoutName.text.toString())

        // View type 1 is a session card, and positions 1 and 2 bind the finished and the planned
        // session.
        val cards = listOf(1, 2).map { position ->
            (adapter.createViewHolder(parent, 1) as app.training.summary.SessionCardHolder).also { adapter.bindViewHolder(it, position) }
        }
        fun text(view: Any) = (view as TextView).text.toString()
        // The finished card shows 65 minutes, which is its second time of one hour five; it also
        // shows its number and the completion date in the given pattern.
        assertEquals(listOf("65 min", "Session 1", "Completed on 02/03/2026"), cards[0].binding.run { listOf(text(durationText), text(sessionNumberText), text(dateText)) })
        // The planned card shows its 45 minutes and an empty date, since it has no timestamp.
        assertEquals(listOf("45 min", ""), cards[1].binding.run { listOf(text(durationText), text(dateText)) })
        cards[1].itemView.performClick()
        // The back button in the header's toolbar reaches onBack.
        header.binding.toolbar.toolbarBinding.backButton.performClick()
        // The card tap passes its own session, and back follows, in click order.
        assertEquals(listOf(planned, "back"), seen)
    }
}
