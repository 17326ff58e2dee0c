package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's ViewHolder under its decompiled name: a row's view. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
