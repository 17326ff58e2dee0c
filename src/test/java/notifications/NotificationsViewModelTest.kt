/*
 * Checks NotificationsViewModel's paging and error dialog through uiState after
 * BackendStandIn.start(). Each call starts work that finishes later, so settle polls until
 * isLoading clears. The first page shows ids 1 to 10 out of twelve in all.
 */
package notifications

import android.os.Looper
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view model as App's Koin makes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {
    private lateinit var viewModel: NotificationsViewModel

    @Before
    fun start() {
        BackendStandIn.start()
        viewModel = GlobalContext.get().get()
        // Waits for the load that starts as soon as the view model is created.
        settle()
    }

    private fun settle() {
        // Up to 600 rounds of idling plus a 20 ms sleep, about twelve seconds, before it throws;
        // it returns as soon as loading is false after an idle.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiState.value.isLoading) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun ids() = viewModel.uiState.value.notifications.map { it.id }

    @Test
    fun moreAfterADeletionAddsOnlyNotificationsNotShown() {
        assertEquals((1..10).toList(), ids())
        viewModel.deleteNotification(1)
        settle()
        // one gone moves the rest forward: the first page again, of which only 11 is new
        viewModel.loadMore()
        // After id 1 is deleted, the first page holds 2 to 11, so loading more appends only 11.
        settle()
        assertEquals((2..11).toList(), ids())
        // More is still available: id 12 comes next, and after it canLoadMore turns false.
        assertTrue(viewModel.uiState.value.canLoadMore)
        viewModel.loadMore()
        settle()
        assertEquals((2..12).toList(), ids())
        assertFalse(viewModel.uiState.value.canLoadMore)
    }

    @Test
    fun aFailedCallShowsTheErrorDialogAndKeepsTheList() {
        viewModel.deleteNotification(99)
        settle()
        // Deleting an id that does not exist fails; the dialog flag is set and the ten loaded rows
        // stay as they were.
        assertTrue(viewModel.uiState.value.showErrorDialog)
        assertEquals((1..10).toList(), ids())
        viewModel.hideErrorDialog()
        assertFalse(viewModel.uiState.value.showErrorDialog)
    }
}
