package be

import android.content.Context
import android.widget.LinearLayout

/** Makes the week strip of AppUtils.dateSelectionContent: a row of days, which Z7.e_2 fills. */
class e_2 : (Context) -> LinearLayout {
    override fun invoke(context: Context) = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    companion object {
        @JvmField
        val y = e_2()
    }
}
