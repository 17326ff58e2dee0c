package ui.actions

import androidx.activity.ComponentActivity
import com.journeyapps.barcodescanner.ScanContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanLauncherTest {
    @Test
    fun launchesTheQrScannerAndOnlyLabelZeroAsksScanTypeTwo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("scan", ScanContract()) {}

        ScanLauncher(launcher, 0).invoke()
        val qr = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("QR_CODE", qr.getStringExtra("SCAN_FORMATS"))
        assertTrue(qr.getBooleanExtra("BEEP_ENABLED", false))
        assertEquals(2, qr.getIntExtra("SCAN_TYPE", -1))

        ScanLauncher(launcher, 1).invoke()
        val other = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("QR_CODE", other.getStringExtra("SCAN_FORMATS"))
        assertFalse(other.hasExtra("SCAN_TYPE"))
    }
}
