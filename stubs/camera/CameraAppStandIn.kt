// Stand-in for the device's camera app (the activity that answers MediaStore.ACTION_IMAGE_CAPTURE), which this
// host lacks: Take photo hands back CameraStandIn's picture as the result's "data", as a camera app's thumbnail.
package camera

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CameraAppStandIn : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Button({
                    setResult(RESULT_OK, Intent().putExtra("data", CameraStandIn.takePicture()))
                    finish()
                }) { Text("Take photo") }
            }
        }
    }
}
