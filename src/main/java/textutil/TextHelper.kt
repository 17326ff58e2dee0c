package textutil

import android.view.View
import android.widget.TextView

/** Text helpers the compiler outlined. */
object TextHelper {
    /** Shows string [id], read through [view]'s context, in [textView]. */
    @JvmStatic
    fun setString(view: View, id: Int, textView: TextView) {
        textView.text = view.context.getString(id)
    }
}
