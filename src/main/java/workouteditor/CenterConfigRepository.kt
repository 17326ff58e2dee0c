package workouteditor

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/** The centre's settings that the workout screens read, from the settings' preferences (CENTER_SETTINGS_PERMISSION). */
class CenterConfigRepository(private val preferences: SharedPreferences) {
    fun getRegionalSettings() = RegionalConfigurationDataSettings()

    /** The centre's settings and permissions as stored, or none granted when nothing is stored. */
    fun getCenterData(): CenterSettingAndPermissionDataSettings =
        Gson().fromJson(preferences.getString("CENTER_SETTINGS_PERMISSION", "").orEmpty(), CenterSettingAndPermissionDataSettings::class.java)
            ?: CenterSettingAndPermissionDataSettings()
}
