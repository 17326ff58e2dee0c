/*
 * Composes the booking screens in a Robolectric activity under KoinContext, with BackendStandIn
 * started before each test so that view models from Koin's GlobalContext reach it. Each user step
 * clicks or types through ComposeTree and then idles the main looper. Where an answer arrives
 * asynchronously, until polls the state instead. Dialogs live in their own window, so
 * clickInDialog searches the latest dialog's view tree rather than the activity's.
 */
package app.ui.booking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.ui.comments.CommentViewModel
import app.ui.week.WeekScheduleViewModel
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The week schedule and the reservation comment, each with its view model from Koin on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Before
    fun startBackend() = BackendStandIn.start()

    private fun show(content: @Composable () -> Unit) {
        // KoinContext makes the global Koin container available to the composables inside it.
        activity.setContent { KoinContext { content() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main thread run until [done], as the stand-in answers on its own thread. */
    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    /**
     * The text is the assertion message, so a failed click names the label it could not find.
     */
    private fun click(text: String) {
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(label: String, value: String) {
        assertTrue(label, ComposeTree.typeInto(activity, label, value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [text] in the dialog on top (its own window). */
    private fun clickInDialog(text: String) {
        // The dialog's decor view is searched because its content is not part of the activity's
        // tree.
        val root: View = ShadowDialog.getLatestDialog().window!!.decorView
        val node = ComposeTree.roots(root).flatMap { ComposeTree.nodes(it) }.first { ComposeTree.text(it) == text }
        // The text node itself may carry no click action, so the walk goes up through its parents
        // to the first node that has one and invokes it.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    }

    @Test
    fun pickingADayOrAWeekLoadsItsClasses() {
        // The view model is taken from the global Koin container with true as its parameter, and
        // that same instance is handed to the screen.
        val vm = GlobalContext.get().get<WeekScheduleViewModel> { parametersOf(true) }
        val days = mutableListOf<String>()
        show { weekSchedule(isCurrentWeek = true, weekScheduleViewModel = vm, headerLabelTextColorLong = Color.Black, backgroundColorRes = R.color.white,
            changeWeekEnabled = true, listWeekResources = emptyList(), onSendSelectedDay = { days += it }) }
        val today = java.time.LocalDate.now()
        // The current month's name, in the default locale with its first letter upper-cased, is
        // the label that opens the date picker.
        click(today.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()).replaceFirstChar { it.titlecase() })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker takes a zero-based month, hence monthValue - 1.
        picker.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Classes load asynchronously after the pick, so the test waits for them before it checks.
        until { vm.uiState.value.classes.isNotEmpty() }
        // The picked day is sent in ISO form, as LocalDate.toString writes it.
        assertEquals("$today", days.last())
        // The classes for the picked day come back in this order.
        assertEquals(listOf("Spinning", "Yoga"), vm.uiState.value.classes.map { it.name })
        click("Next")
        // Next moves the selected day forward one week, and that week has no classes; both changes
        // must have arrived before the test goes on.
        until { days.last() == "${today.plusWeeks(1)}" && vm.uiState.value.classes.isEmpty() }
        // The week's days start on the Monday of the new week.
        assertEquals("${today.plusWeeks(1).with(java.time.DayOfWeek.MONDAY)}", vm.uiState.value.weekDays.first())
        click("Previous")
        until { vm.uiState.value.classes.isNotEmpty() }
        // Previous goes back to the original day, whose classes load again.
        assertEquals("$today", vm.uiState.value.selectedDay)
    }

    @Test
    fun aCommentIsConfirmedAndSentAndARefusalShowsTheError() {
        val vm = GlobalContext.get().get<CommentViewModel>()
        val sent = mutableListOf<String>()
        // onSendSuccess records what the screen reports after a send.
        show { reservationScreen(vm, Color.Blue, Color.White, onBack = {}, onSendSuccess = { sent += it }) }
        type("Comment", "Great class")
        click("Send")
        // One more idle, so the confirmation dialog that Send opens exists before it is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("Confirm")
        until { sent.isNotEmpty() }
        // The confirmed send reports c1.
        assertEquals("c1", sent[0])
        // A comment of only spaces, sent straight to the view model, ends in the error state
        // instead of a report.
        vm.sendComment("  ") { sent += it }
        until { vm.uiState.value.showError }
        // The expected error text is read from the same string resource the screen uses.
        assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.generic_error)))
        click(activity.getString(R.string.result_button_accept))
        // Accepting the error clears showError.
        until { !vm.uiState.value.showError }
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
