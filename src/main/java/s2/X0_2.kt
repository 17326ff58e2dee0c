package s2

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import v2.u0_2

/**
 * Paging's PagingDataAdapter under its decompiled name, on paging-common's presenter: a is the
 * item count, c the view type, g binds and h creates a row; e is its differ, whose f.c.f() is the
 * paged item count and f.b(i) the item at i (which loads the pages around it), read while e.e is set.
 */
abstract class X0_2 : RecyclerView.Adapter<u0_2>() {
    abstract fun a(): Int

    abstract fun c(position: Int): Int

    abstract fun g(holder: u0_2, position: Int)

    abstract fun h(parent: RecyclerView, viewType: Int): u0_2

    @JvmField val e = Differ()

    inner class Differ {
        @JvmField var e = false
        @JvmField val f = Presenter()
    }

    inner class Presenter : PagingDataPresenter<Any>(Dispatchers.Main) {
        @JvmField val c = Counter()

        fun b(index: Int): Any? = get(index)

        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
            notifyDataSetChanged()
        }
    }

    inner class Counter {
        fun f(): Int = e.f.size
    }

    /** Shows [pagingData], loading its pages as rows are bound; returns when another is submitted. */
    suspend fun submitData(pagingData: PagingData<Any>) = e.f.collectFrom(pagingData)

    fun retry() = e.f.retry()

    fun addLoadStateListener(listener: (androidx.paging.CombinedLoadStates) -> Unit) = e.f.addLoadStateListener(listener)

    final override fun getItemCount() = a()

    final override fun getItemViewType(position: Int) = c(position)

    final override fun onBindViewHolder(holder: u0_2, position: Int) = g(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = h(parent as RecyclerView, viewType)
}
