/*
 * Calls NotificationsRepository, taken from the Koin GlobalContext after BackendStandIn.start(),
 * for paged history, deletion, clearing, and error results. The expectations follow from the data
 * served after start: twelve notifications with ids 1 to 12, so pages of five end at page 3.
 */
package notifications

import backend.BackendStandIn
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import results.Failure
import results.Success

/** The repository as App's Koin makes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {
    private lateinit var repository: NotificationsRepository

    @Before
    fun start() {
        BackendStandIn.start()
        repository = GlobalContext.get().get()
    }

    /**
     * The cast to Success makes a Failure fail the test with a ClassCastException instead of an
     * assertion message.
     */
    private fun ids(page: Int, pageSize: Int) = runBlocking {
        (repository.fetchHistory(page, pageSize) as Success<NotificationsHistoryList>).data.notifications.map { it.id }
    }

    @Test
    fun pagesTakeTheirSizeAndRunOutEmpty() {
        assertEquals(listOf(1, 2, 3, 4, 5), ids(1, 5))
        // Pages are 1-based, so page p of size 5 starts at id (p − 1) × 5 + 1; page 3 starts at
        // 11, and only 11 and 12 remain.
        assertEquals(listOf(11, 12), ids(3, 5))
        // A page past the last is still a Success, just with an empty list.
        assertEquals(emptyList<Int>(), ids(4, 5))
    }

    @Test
    fun deleteAndClearChangeTheNextPage() = runBlocking {
        assertEquals(Success(Unit), repository.deleteNotification(3))
        // With id 3 deleted, the first page of four moves on to id 5.
        assertEquals(listOf(1, 2, 4, 5), ids(1, 4))
        assertEquals(Success(Unit), repository.clearAllNotifications())
        assertEquals(0, (repository.fetchHistory(1, 10) as Success<NotificationsHistoryList>).data.total)
    }

    @Test
    fun serverErrorsComeBackAsFailure() = runBlocking {
        // a notification that is not there, and a page before the first
        assertTrue(repository.deleteNotification(99) is Failure)
        // Page 0 comes before the first 1-based page and is answered as a Failure.
        assertTrue(repository.fetchHistory(0, 10) is Failure)
    }
}
