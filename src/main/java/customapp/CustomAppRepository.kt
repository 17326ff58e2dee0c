package customapp

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.customapp.CustomApp
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission

/** The gym's own settings of the app, one per app (registered as a single in App). */
class CustomAppRepository {
    /** The gym's own app (its name and colours) once the server has sent it; none until then. */
    val customApp: CustomApp? = null

    /** The gym's primary colour. */
    fun primaryColor(): Color = Color(PRIMARY)

    /** The gym's secondary colour, as ARGB. */
    fun secondaryColor(): Long = SECONDARY

    /** The gym's theme colour, as an ARGB int. */
    fun themeColorArgb(): Int = PRIMARY.toInt()

    /** The gym's colours as its web pages take them. */
    val colors = Colors()

    inner class Colors {
        fun getCustomColor(): Int = themeColorArgb()
    }

    /** What the gym lets its members do in the app; none until the server has sent it. */
    fun customMemberPermission(): CustomMemberPermission? = null

    private companion object {
        const val PRIMARY = 0xFF1E6FD9
        const val SECONDARY = 0xFF0D47A1
    }

    /** How the gym writes dates; the default pattern until the server sends its own. */
    val regionalSettings = com.zalnerix.common.entities.api.RegionalConfigurationDataSettings()
}
