/*
 * Checks that the video call screen asks for camera and microphone, in that order, during setup,
 * and reacts to the answer: with both granted it stays open, and with the microphone denied it
 * finishes.
 */
package com.zalnerix.chat

import android.Manifest
import android.content.pm.PackageManager
import com.zalnerix.chat.ui.activities.VideoCallActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Builds the activity, confirms that the last permission request was exactly these two, then
     * delivers one result per permission, in the same order, with the request's own code.
     */
    private fun answer(vararg results: Int): VideoCallActivity {
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(permissions, request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        return activity
    }

    @Test
    fun theCallAsksForCameraAndMicrophoneAndStaysWhenBothAreGranted() {
        assertFalse(answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED).isFinishing)
    }

    @Test
    fun aDeniedMicrophoneClosesTheCall() {
        assertTrue(answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED).isFinishing)
    }
}
