package app.util

import android.content.Context
import android.content.res.Resources

/** Resources looked up by name rather than by id. */
object ResourceLookup {
    /** The string [name] of package [packageName], or null when it has none. */
    @JvmStatic
    fun getStringByName(resources: Resources, name: String, packageName: String?): String? {
        val id = resources.getIdentifier(name, "string", packageName)
        return if (id == 0) null else resources.getString(id)
    }

    /** The package that holds the app's resources. */
    @JvmStatic
    fun getResourcePackageName(context: Context): String = context.packageName
}
