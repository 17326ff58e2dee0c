package itemstyle

import android.content.Context
import com.google.android.material.datepicker.k_2

/** Material's CalendarItemStyle.create under its obfuscated name. */
object ItemStyles {
    @JvmStatic
    fun fromResource(context: Context, styleResId: Int): Any = k_2.itemStyle(context, styleResId)
}
