package d

import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contract that asks for several runtime permissions at once. */
typealias RequestMultiplePermissions = ActivityResultContracts.RequestMultiplePermissions
