package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's Adapter under another decompiled name; its rows are created for the RecyclerView itself. */
abstract class RecyclerAdapter : RecyclerView.Adapter<RecyclerHolder>() {
    abstract fun onCreateViewHolder(recyclerView: RecyclerView, viewType: Int): RecyclerHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}
