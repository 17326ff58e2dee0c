/*
 * Shows the face recognition screen inside the app theme: a back button, a title and intro, a
 * button that takes a picture and checks it, and the result text. The result is a string resource
 * id kept in remembered state, so the result line appears only after the first photo. recognise
 * decides from the frame's pixels alone.
 */
package facerecognitionui

import app.ui.dispatch.LazyValueSupplier
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import app.theme.Theme
import camera.CameraStandIn
import com.zalnerix.R
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity

/**
 * Face recognition of [activity] in the app theme: a photo from the front camera, then its result.
 * Kind 1 is the only one the activity asks for.
 */
class FaceRecognitionContent(private val activity: FaceRecognitionActivity, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Theme.appTheme({ c: Composer, _: Int ->
            c.call {
                // Null until a photo is taken, so nothing shows under the button at first.
                val result = remember { mutableStateOf<Int?>(null) }
                Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Back builds a LazyValueSupplier with kind 7 and the activity and invokes it
                    // at once.
                    TextButton(onClick = { LazyValueSupplier(7, activity)() }) { Text(stringResource(R.string.health_back)) }
                    Text(stringResource(R.string.face_recognition_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.face_recognition_intro))
                    // The picture is taken and checked inside the click; storing the id recomposes
                    // the screen to show it.
                    Button(onClick = { result.value = recognise(CameraStandIn.takePicture()) }) {
                        Text(stringResource(R.string.face_recognition_take_photo))
                    }
                    result.value?.let { Text(stringResource(it)) }
                }
            }
        }, composer, 0)
    }

    companion object {
        /** The result of a photo: a frame of one colour all over holds no face to recognise. */
        @JvmStatic
        fun recognise(frame: Bitmap): Int {
            // Copies every pixel into one array with a row stride equal to the width; a 100×50
            // frame gives 5000 ints.
            val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
            // Compares each pixel with the first: a frame of a single colour gives no_face, and
            // one differing pixel gives done.
            return if (pixels.all { it == pixels[0] }) R.string.face_recognition_no_face else R.string.face_recognition_done
        }
    }
}
