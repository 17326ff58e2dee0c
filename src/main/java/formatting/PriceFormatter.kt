package formatting

import java.util.Locale

/** Prices as the shop shows them. */
object PriceFormatter {
    /** [value] with exactly [decimals] decimals, in the default locale: 19.9 with 2 gives "19.90". */
    @JvmStatic
    fun format(decimals: Int, value: Double): String = String.format(Locale.getDefault(), "%.${decimals}f", value)
}
