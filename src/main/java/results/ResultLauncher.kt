package results

import androidx.activity.result.ActivityResultLauncher

/** An activity result launcher, under the name the decompiled code gives it. */
typealias ResultLauncher = ActivityResultLauncher<Any?>
