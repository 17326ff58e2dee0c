package app.ui.home

import android.os.Build

/** The platform the app runs on: the system, its version and API level, and the device model. */
data class PlatformData(val os: String, val osVersion: String, val sdkInt: Int, val model: String)

/** Reads the platform data of this device (LoadPlatformDataCoroutine loads it off the main thread). */
class PlatformDataRepository {
    fun load() = PlatformData("Android", Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.MODEL)
}
