package workout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.workout.navigation.ViewHolderMovementCallback
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exercise list: a header with Back over one ComposeView row per item, rows dragged up and down below the header. */
@RunWith(RobolectricTestRunner::class)
class WorkoutListAdapterTest {
    private val squat = WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE)
    private val press = WorkoutExerciseItem("e2", "Bench press", WorkoutItemType.EXERCISE)
    private val row = WorkoutExerciseItem("e3", "Row", WorkoutItemType.EXERCISE_IN_SUPERSERIE)
    private val items = mutableListOf(WorkoutBlockItem(0, "Warm-up"), squat, press, WorkoutSuperSerieItem(3, listOf(row)))
    private var backs = 0
    private val adapter = WorkoutListAdapter("Leg day", items, RegionalConfigurationDataSettings(), 0) { backs++ }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = this@WorkoutListAdapterTest.adapter }
    private val callback = ViewHolderMovementCallback(adapter, 0).also { ItemTouchHelper(it).attachToRecyclerView(list) }

    private fun shown(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return ComposeTree.texts(activity)
    }

    private fun holder(position: Int) = list.findViewHolderForAdapterPosition(position)!!

    @Test
    fun showsTheHeaderAndEachRowAndDragsAnExerciseBelowTheHeader() {
        activity.setContentView(list)
        assertEquals(listOf("Back", "Leg day", "Warm-up", "Squat", "Bench press", "Row"), shown())
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertEquals(1, backs)

        assertTrue(callback.onMove(list, holder(2), holder(3)))
        assertEquals(listOf("Back", "Leg day", "Warm-up", "Bench press", "Squat", "Row"), shown())
    }

    @Test
    fun theHeaderStaysFixed() {
        activity.setContentView(list)
        shown()
        assertEquals(0, callback.getMovementFlags(list, holder(0)))
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0), callback.getMovementFlags(list, holder(1)))
        assertFalse(callback.onMove(list, holder(1), holder(0)))
        assertFalse(adapter.onItemMove(4, 5))
        assertEquals("Warm-up", (items[0] as WorkoutBlockItem).name)
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
