package app.ui.lambdas

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import assistants.AssistantsActions
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ScreenLambda as a nav graph or a scaffold would show it. */
@RunWith(RobolectricTestRunner::class)
class ScreenLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(text: String) {
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun otherAssistantsShowsTheBookedClassFromItsArgumentAndOpensBooking() {
        BackendStandIn.start()
        val screen = ScreenLambda(activity, AssistantsActions(), {}, 0)
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "assistants") {
                val data = navArgument("otherAssistantData") { type = NavType.ParcelableType(OtherAssistantsData::class.java); defaultValue = OtherAssistantsData(1) }
                composable("assistants", listOf(data)) { screen(it) }
            }
        }
        ComposeTree.waitUntil { "12 members booked" in ComposeTree.texts(activity) }
        assertTrue(ComposeTree.texts(activity).contains("Spinning"))
        click("Book a class")
        assertEquals(BookingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theCancelLinkAsksFirstAndOnlyConfirmRunsTheAction() {
        var confirmed = 0
        val shown = mutableStateOf(false)
        val screen = ScreenLambda({}, { confirmed++ }, shown, 8, 0)
        activity.setContent { screen(PaddingValues()) }
        click("Cancel request")
        click("Keep it")
        assertEquals(0, confirmed)
        assertEquals(false, shown.value)
        click("Cancel request")
        click("Confirm")
        assertEquals(1, confirmed)
        assertEquals(false, shown.value)
    }
}
