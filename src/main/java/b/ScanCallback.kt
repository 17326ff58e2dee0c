package b

import Ma.ImageRequest
import androidx.activity.result.ActivityResultLauncher

/** The activity-result launcher of the image crop, under its obfuscated name. */
typealias ScanCallback = ActivityResultLauncher<ImageRequest>
