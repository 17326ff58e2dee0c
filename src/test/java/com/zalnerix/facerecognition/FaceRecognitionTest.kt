/*
 * Runs the Compose face recognition screen through one photo. After "Take photo" is clicked, the
 * screen must report that no face was found in the blank camera picture. Each idleFor advances the
 * main looper's clock by 20 ms so that posted work and recomposition run.
 */
package com.zalnerix.facerecognition

import android.os.Looper
import com.zalnerix.ComposeTree
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceRecognitionTest {
    @Test
    fun aPhotoOfTheBlankCameraRunsToItsResult() {
        val activity = Robolectric.buildActivity(FaceRecognitionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(ComposeTree.clickText(activity, "Take photo"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(ComposeTree.texts(activity).contains("No face was found in the photo. Try again with your face in the frame."))
    }
}
