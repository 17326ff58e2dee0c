/*
 * Drives the create-workout screen under Robolectric. Items are pushed into the activity's
 * viewModel, and the window's RecyclerView is found and laid out. Each row's Compose root is then
 * read through its semantics nodes, and the visible texts are compared in order. Moves go through
 * ViewHolderMovementCallback and the adapter's onItemMove. Clicks go through a node's OnClick
 * action or ComposeTree.clickText. The main looper is idled after each step, so the list is read
 * only after recomposition and the next frame.
 */
package workout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.workout.navigation.ViewHolderMovementCallback
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exercise list of the create screen: a header with Back over one ComposeView row per item, rows dragged up and down below the header. */
@RunWith(RobolectricTestRunner::class)
class WorkoutListAdapterTest {
    private val squat = WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE)
    private val press = WorkoutExerciseItem("e2", "Bench press", WorkoutItemType.EXERCISE)
    /**
     * row carries the in-super-serie type and is only added wrapped in a WorkoutSuperSerieItem.
     */
    private val row = WorkoutExerciseItem("e3", "Row", WorkoutItemType.EXERCISE_IN_SUPERSERIE)
    /**
     * Built and set up (created, started, resumed) as each test instance is made. JUnit makes a
     * new instance, and so a new activity, for every test.
     */
    private val activity = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()

    /** The texts of each row of the list, in the list's order. */
    private fun shown(): List<String> {
        // the list is laid out in the frame after the recomposition that hands it the items
        repeat(3) {
            ComposeTree.roots(activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a layout pass that the frame clock of an earlier test's composition may not have run
        list()!!.takeIf { it.isLayoutRequested }?.let {
            // Exact 720 by 1000 pixel specs give the list a size, so that it binds and places its
            // rows before view holders are looked up.
            it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 720, 1000)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each row's itemView wraps a container whose first child is the row's Compose root. Every
        // text node of that root is taken, so one row can give several entries: the header gives
        // both Back and New workout.
        return (0 until list()!!.adapter!!.itemCount).flatMap { position ->
            val cell = (holder(position).itemView as ViewGroup).getChildAt(0) as ViewGroup
            ComposeTree.nodes(cell.getChildAt(0) as RootForTest).mapNotNull { ComposeTree.text(it) }
        }
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView, null if there is none; every
     * caller asserts one with !!.
     */
    private fun list(view: View = activity.window.decorView): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /**
     * Only a row that has been laid out has a holder, so this throws for any other position.
     */
    private fun holder(position: Int) = list()!!.findViewHolderForAdapterPosition(position)!!

    /**
     * Each call makes a new callback over whatever adapter the list holds at that moment.
     */
    private fun callback() = ViewHolderMovementCallback(list()!!.adapter as WorkoutListAdapter, 0)

    @Test
    fun showsTheHeaderAndEachRowAndDragsAnExerciseBelowTheHeader() {
        listOf(WorkoutBlockItem(0, "Warm-up"), squat, press, WorkoutSuperSerieItem(1, listOf(row))).forEach(activity.viewModel::add)
        assertEquals(listOf("Back", "New workout", "Warm-up", "Squat", "Bench press", "Row"), shown())

        // Positions count the header as 0, so with Warm-up at 1, positions 2 and 3 are Squat and
        // Bench press; moving 2 onto 3 swaps them.
        assertTrue(callback().onMove(list()!!, holder(2), holder(3)))
        assertEquals(listOf("Back", "New workout", "Warm-up", "Bench press", "Squat", "Row"), shown())
        holder(0).itemView.let { header ->
            val root = ((header as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            // The click action is taken from the parent of the Back text node and invoked
            // directly, without a touch event.
            ComposeTree.nodes(root).first { ComposeTree.text(it) == "Back" }.parent!!
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHeaderStaysFixed() {
        listOf(squat, press).forEach(activity.viewModel::add)
        shown()
        val callback = callback()
        // Flags of 0 keep the header from being dragged at all. Other rows may move up or down,
        // with no swipe directions.
        assertEquals(0, callback.getMovementFlags(list()!!, holder(0)))
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0), callback.getMovementFlags(list()!!, holder(1)))
        // Dropping a row onto the header is refused.
        assertFalse(callback.onMove(list()!!, holder(1), holder(0)))
        // With two items the rows are 0 (header), 1 and 2, so a move to 3 lies past the last row
        // and is refused.
        assertFalse((list()!!.adapter as WorkoutListAdapter).onItemMove(2, 3))
        assertEquals(listOf("Back", "New workout", "Squat", "Bench press"), shown())
    }

    @Test
    fun aRowOpensTheBuildersSheetWhoseActionChangesTheList() {
        listOf(squat, press).forEach(activity.viewModel::add)
        shown()
        // Row 2 is Bench press (header 0, Squat 1); clicking it opens the sheet, whose Delete then
        // removes it, leaving only Squat.
        val root = ((holder(2).itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        ComposeTree.nodes(root).first { ComposeTree.text(it) == "Bench press" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        assertEquals(listOf("Back", "New workout", "Squat"), shown())
    }

    @Test
    fun exercisesTappedWhileTheSheetWaitsBecomeASuperSerieFromWhichOneIsDeleted() {
        listOf(squat, press).forEach(activity.viewModel::add)
        shown()
        // Squat opens its sheet, Create super-series waits for more taps, Bench press is picked
        // and Confirm joins them. The two items become one super-serie that still shows both
        // names.
        for (text in listOf("Squat", "Create super-series", "Bench press", "Confirm")) {
            assertTrue(ComposeTree.clickText(activity, text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Back", "New workout", "Squat", "Bench press"), shown())
        assertTrue(activity.viewModel.items.single() is WorkoutSuperSerieItem)
        // Tapping a name inside the super-serie opens its sheet; Delete there removes only Squat.
        assertTrue(ComposeTree.clickText(activity, "Squat"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        assertEquals(listOf("Back", "New workout", "Bench press"), shown())
    }

    /**
     * Each text must be found and clicked, and it doubles as the failure message. The looper is
     * idled after every click so the next one sees the updated screen.
     */
    private fun click(vararg texts: String) = texts.forEach {
        assertTrue(it, ComposeTree.clickText(activity, it))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWorkoutMenuAddsABlockThatIsRenamedGetsTheBlocksLeftAfterItAndIsDeleted() {
        // ComposeTree.texts reads the whole activity, so the empty-state text is found outside the
        // list.
        assertTrue(ComposeTree.texts(activity).contains("This workout has no blocks yet"))
        click("Workout menu", "Add block")
        assertEquals(listOf("Back", "New workout", "New block"), shown())
        click("New block", "Rename")
        assertTrue(ComposeTree.typeInto(activity, "Block name", "Warm-up"))
        shadowOf(Looper.getMainLooper()).idle()
        click("Save")
        assertEquals(listOf("Back", "New workout", "Warm-up"), shown())

        // Strength is added after Warm-up, then Cool-down is added after Warm-up as well. Each new
        // block lands directly after the block whose menu added it, so Cool-down ends up ahead of
        // Strength.
        click("Warm-up", "Add block", "Strength", "Warm-up", "Add block", "Cool-down")
        assertEquals(listOf("Back", "New workout", "Warm-up", "Cool-down", "Strength"), shown())
        // none left to pick: the no-more-blocks dialog
        click("Warm-up", "Add block", "Got it")
        // Deleting from Strength's menu removes that block alone.
        click("Strength", "Delete")
        assertEquals(listOf("Back", "New workout", "Warm-up", "Cool-down"), shown())
    }

    @Test
    fun theEditorJoinsPickedExercisesAndSavesThemIntoTheWorkoutOrDiscardsThem() {
        listOf(squat, press, WorkoutBlockItem(0, "Core")).forEach(activity.viewModel::add)
        shown()
        // The joined label Squat + Bench press is checked after Back, before choosing Discard.
        click("Edit exercises", "Squat", "Bench press", "Make super-serie", "Back")
        assertTrue(ComposeTree.texts(activity).contains("Squat + Bench press"))
        click("Discard")
        // Discard leaves the three items as they were.
        assertEquals(3, activity.viewModel.items.size)
        click("Edit exercises", "Squat", "Bench press", "Make super-serie", "Back", "Save")
        // After Save the first item is a super-serie, still shown as two texts ahead of Core.
        assertEquals(listOf("Back", "New workout", "Squat", "Bench press", "Core"), shown())
        assertTrue(activity.viewModel.items[0] is WorkoutSuperSerieItem)
        // an item's Edit opens its menu in the builder
        click("Edit exercises", "Edit")
        assertTrue(ComposeTree.texts(activity).contains("Create super-series"))
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
