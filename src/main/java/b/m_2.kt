package b

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

/** The activity-result launcher of the QR scanner (zxing-android-embedded's ScanContract), under its obfuscated name. */
typealias m_2 = ActivityResultLauncher<ScanOptions>
