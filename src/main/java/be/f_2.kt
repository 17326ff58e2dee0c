package be

import android.content.Context
import android.widget.TextView

/** Makes an hour row of AppUtils.dateSelectionContent, which t.p_2 fills. */
class f_2 : (Context) -> TextView {
    override fun invoke(context: Context) = TextView(context).apply { setPadding(48, 32, 48, 32) }

    companion object {
        @JvmField
        val y = f_2()
    }
}
