package v2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's Adapter under its decompiled name; its rows are created for the RecyclerView itself. */
abstract class RecyclerAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {
    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}
