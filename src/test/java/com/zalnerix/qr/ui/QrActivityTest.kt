/*
 * Checks that the QR screen shows the member's code, sends a scanned code on to the backend and
 * refuses a blank scan. scan() plays the scanner's part: it clicks the scan button, checks the
 * intent the activity started for a result, and answers with RESULT_OK and the text under
 * SCAN_RESULT.
 */
package com.zalnerix.qr.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR screen (ComposeLambda 1): the member's code, a scan sent to the server, a blank scan refused. */
@RunWith(RobolectricTestRunner::class)
class QrActivityTest {
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The activity is built when the test instance is created, before the test body starts the
     * backend.
     */
    private val activity = Robolectric.buildActivity(QrActivity::class.java).setup().get()

    /** Scan asks the scanner for QR codes only (ScanLauncher 0), which reads [code]. */
    private fun scan(code: String) {
        assertTrue(ComposeTree.clickText(activity, "Scan a code"))
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        // The request limits the formats to QR codes, and its SCAN_TYPE is pinned to 2.
        assertEquals("QR_CODE", asked.getStringExtra("SCAN_FORMATS"))
        assertEquals(2, asked.getIntExtra("SCAN_TYPE", -1))
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    @Test
    fun aScannedCodeIsSentAndABlankOneIsRefused() {
        // The backend has to be up before the first scan, because the scanned code is sent on to
        // it.
        BackendStandIn.start()
        assertTrue(ComposeTree.texts(activity).contains("My QR code"))
        // The spaces around the code are trimmed, so " GYM-42 " is shown back as GYM-42.
        scan(" GYM-42 ")
        ComposeTree.waitUntil { ComposeTree.texts(activity).contains("Code read: GYM-42") }
        // A scan of spaces alone is empty once trimmed, and it yields the error text instead.
        scan("  ")
        ComposeTree.waitUntil { ComposeTree.texts(activity).contains("The QR code could not be read.") }
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertTrue(activity.isFinishing)
    }
}
