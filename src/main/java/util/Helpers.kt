package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat

/** Permission and logging helpers. */
object Helpers {
    /** The platform level that decides which permissions the camera flow needs. */
    @JvmStatic
    fun permissionGroup(context: Context): Int = minOf(Build.VERSION.SDK_INT, context.applicationInfo.targetSdkVersion)

    /** The camera flow's permissions for that level that are not granted yet. */
    @JvmStatic
    fun requiredPermissions(context: Context, group: Int): Array<String> {
        val media = if (group >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        return arrayOf(Manifest.permission.CAMERA, media)
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()
    }

    @JvmStatic
    fun logError(error: Throwable, message: String?) {
        Log.e("App", message ?: error.message.orEmpty(), error)
    }
}
