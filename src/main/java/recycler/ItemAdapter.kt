package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's Adapter under its decompiled name; its rows are created for the RecyclerView itself. */
abstract class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    abstract fun onCreateViewHolder(recyclerView: RecyclerView, viewType: Int): ItemViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}
