package app.profile.screen

import android.os.Looper
import induction.AccessController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The selection screen's reference selects the picked option on its controller. */
@RunWith(RobolectricTestRunner::class)
class LaunchOnReceiverLambdaTest {
    @Test
    fun aPickedOptionBecomesTheControllersSelection() {
        val controller = AccessController()
        LaunchOnReceiverLambda(2, controller, AccessController::class.java, "select", "select(ILjava/lang/String;)V", 0)(1, "Morning")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccessController.Selection(1, "Morning"), controller.selection.value)
    }
}
