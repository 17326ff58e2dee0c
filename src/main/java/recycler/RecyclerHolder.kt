package recycler

import android.view.View
import v2.RecyclerViewHolder

/** RecyclerView's ViewHolder under another decompiled name, the same class as [RecyclerViewHolder]. */
open class RecyclerHolder(itemView: View) : RecyclerViewHolder(itemView)
