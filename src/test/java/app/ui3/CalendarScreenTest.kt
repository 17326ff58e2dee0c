package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.util.Calendar

/** The calendar screen with its view model from Koin: the next month, then a day of it. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun nextMovesTheMonthAndADayIsPicked() {
        activity.setContent { KoinContext { AppUtils.CalendarScreen({}, {}, {}, {}, {}, {}) } }
        shadowOf(Looper.getMainLooper()).idle()
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        val title = "${DateFormatSymbols.getInstance().months[next.get(Calendar.MONTH)]} ${next.get(Calendar.YEAR)}"
        assertTrue(ComposeTree.clickText(activity, ">"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).toString(), title in ComposeTree.texts(activity))
        val day = if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 15) "16" else "15"
        assertTrue(ComposeTree.clickText(activity, day))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("[$day]" in ComposeTree.texts(activity))
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
