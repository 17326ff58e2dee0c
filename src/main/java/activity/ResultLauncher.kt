package activity

import androidx.activity.result.ActivityResultLauncher

/** An activity-result launcher of a permissions request, under the name the decompiled code gives it. */
typealias ResultLauncher = ActivityResultLauncher<Array<String>>
