package locale

import android.content.Context

/** The country of the device's locale, such as ES. */
fun deviceCountryCode(context: Context): String = context.resources.configuration.locales[0].country
