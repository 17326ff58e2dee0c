package app.dates

import android.content.Context
import java.text.DateFormatSymbols

/** Date helpers the compiler outlined. */
object ErrorReporter {
    /** The twelve month names in the language of [context]. */
    @JvmStatic
    fun monthNames(context: Context): Array<String> =
        DateFormatSymbols.getInstance(context.resources.configuration.locales[0]).months.copyOf(12).requireNoNulls()
}
