package timetable

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui3.AppUtils
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The timetable detail on the stand-in: it loads the class, and its sheet books it. */
@RunWith(RobolectricTestRunner::class)
class TimetableDetailScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val opened = mutableListOf<AccessToWorkout>()

    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(id: Int): TimetableDetailViewModelImpl {
        val vm = GlobalContext.get().get<TimetableDetailViewModelImpl> { parametersOf(id) }
        activity.setContent { AppUtils.TimetableDetailScreen({}, {}, {}, { opened += it }, {}, vm) }
        until { !vm.uiStateFlow.value.isLoading && vm.detailState.value.workout.id == id }
        return vm
    }

    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    private fun click(text: String) {
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadsTheClassAndBooksItFromTheSheet() {
        val vm = show(1)
        assertTrue(ComposeTree.texts(activity).contains("Spinning"))
        click("Book a class")
        click("Confirm")
        until { opened.isNotEmpty() && !vm.uiStateFlow.value.isLoading }
        assertEquals(AccessToWorkout("1"), opened.single())
        assertEquals("BOOKED", vm.detailState.value.workout.status)
    }

    @Test
    fun aFullClassShowsTheBookingError() {
        val vm = show(2)
        click("Book a class")
        click("Confirm")
        until { vm.uiStateFlow.value.showBookingError }
        assertEquals("class full", vm.uiStateFlow.value.errorMessage)
        assertTrue(opened.isEmpty())
    }
}
