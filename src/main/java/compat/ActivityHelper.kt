package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Activity calls that differ between platform versions. */
object ActivityHelper {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
