// Stand-in for the device's barcode scanner (zxing's CaptureActivity over the camera), which this host lacks:
// the code held in front of the camera is typed, and Scan reads it, as the scanner's result.
package scanner

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.zxing.client.android.Intents

class ScannerStandIn : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var code by remember { mutableStateOf("") }
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(code, { code = it }, label = { Text("Code in front of the camera") })
                Button({
                    setResult(RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"))
                    finish()
                }) { Text("Scan") }
            }
        }
    }
}
