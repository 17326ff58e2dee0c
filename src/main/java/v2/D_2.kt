package v2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** ItemTouchHelper.Callback under its decompiled name: d gives a row's movement flags; a is the cached scroll speed. */
abstract class D_2 : ItemTouchHelper.Callback() {
    @JvmField var a: Int = -1

    abstract fun d(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

    final override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        d(recyclerView, viewHolder)
}
