/*
 * Checks syncing the backend's weighings into Health Connect through the client registered in
 * Koin's global context. With permissions in place, each opening of the sync screen shows the same
 * two weighings and sets RESULT_OK. With all permissions revoked, a denial reported to the view
 * model syncs nothing, and a later grant of its full permission set syncs after all.
 */
package com.zalnerix.healthconnect

import android.os.Looper
import androidx.health.connect.client.HealthConnectClient
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncWithHealthConnectTest {
    /**
     * Polls for up to five seconds, advancing the main looper 20 ms and sleeping 20 ms each round,
     * then asserts the condition so that a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theBackendsTwoWeighingsAreSyncedOnceAndReadBack() {
        BackendStandIn.start()
        // The second run must still show exactly two weighings, so a repeated sync must not add
        // the same weighings again.
        repeat(2) {
            val activity = Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java).setup().get()
            waitFor { ComposeTree.texts(activity).contains("2 weighings in Health Connect") }
            val texts = ComposeTree.texts(activity)
            assertTrue(texts.contains("2026-11-02: 81.4 kg") && texts.contains("2026-11-30: 80.6 kg"))
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun deniedPermissionsSyncNothingAndGrantedOnesSync() {
        // Revokes through the same Koin client the screen uses, so hasPermissions reports false
        // below.
        runBlocking { GlobalContext.get().get<HealthConnectClient>().permissionController.revokeAllPermissions() }
        val activity = Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(!runBlocking { activity.viewModel.hasPermissions() })
        // An empty set of granted permissions is handled as a denial, and the screen says so.
        activity.viewModel.onPermissionsResult(emptySet())
        waitFor { ComposeTree.texts(activity).contains("Health Connect permissions were denied, so nothing was synced.") }
        BackendStandIn.start()
        // Passing the view model's own permissions set reports every permission it asks for as
        // granted.
        activity.viewModel.onPermissionsResult(activity.viewModel.permissions)
        waitFor { ComposeTree.texts(activity).contains("2 weighings in Health Connect") }
    }
}
