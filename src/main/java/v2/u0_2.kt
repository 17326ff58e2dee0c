package v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's ViewHolder under its decompiled name: a is the row's view. */
open class u0_2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val a: View = itemView
}
