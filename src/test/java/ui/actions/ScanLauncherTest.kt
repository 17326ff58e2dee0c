/*
 * Checks under Robolectric that ScanLauncher, given a ScanContract launcher and 1, starts an
 * intent that asks only for QR_CODE and has no SCAN_TYPE extra.
 */
package ui.actions

import androidx.activity.ComponentActivity
import com.journeyapps.barcodescanner.ScanContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanLauncherTest {
    @Test
    fun labelOneAsksQrCodesWithoutAScanType() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("scan", ScanContract()) {}

        ScanLauncher(launcher, 1).invoke()
        // Nothing really launches here; the shadow keeps the started intent so its extras can be
        // read.
        val other = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("QR_CODE", other.getStringExtra("SCAN_FORMATS"))
        assertFalse(other.hasExtra("SCAN_TYPE"))
    }
}
