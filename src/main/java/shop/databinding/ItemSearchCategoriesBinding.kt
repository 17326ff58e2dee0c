/*
 * Binds the search header layout of the shop's categories list. The abstract class looks up each
 * of its views by id from the root g once, at construction, and its companion inflates the layout
 * and wraps it in the Impl. The Impl adds the columns variable and dirty flags. Because the header
 * runs no binding expressions, rebinding only clears those flags.
 */
package shop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnerix.R
import com.zalnerix.common.ui.components.SearchComponent
import common.databinding.LayoutShopActionBinding
import common.databinding.LayoutShopActionBindingImpl

/** Binding of layout header_category_shop, as data binding generates it: the search header of the categories list. */
abstract class ItemSearchCategoriesBinding(@JvmField val g: View) : ViewDataBinding(null, g, 0) {
    /**
     * requireViewById throws IllegalArgumentException when an id is absent, so a layout that lacks
     * any of these views fails while the binding is built, not on later use.
     */
    @JvmField val searchContainer: View = ViewCompat.requireViewById<View>(g, R.id.search_container)
    @JvmField val searchComponent: SearchComponent = ViewCompat.requireViewById<SearchComponent>(g, R.id.search_component)
    @JvmField val tabLayout: TabLayout = ViewCompat.requireViewById<TabLayout>(g, R.id.tab_layout)
    /**
     * The filter action is an included layout, so the view it finds is wrapped in that layout's
     * own binding.
     */
    @JvmField val filterAction: LayoutShopActionBinding = LayoutShopActionBindingImpl(ViewCompat.requireViewById<View>(g, R.id.filter_action))
    @JvmField val actionButton: View = ViewCompat.requireViewById<View>(g, R.id.action_button)
    @JvmField val sortButton: Button = ViewCompat.requireViewById<Button>(g, R.id.sort_button)
    @JvmField val highlightsTitle: TextView = ViewCompat.requireViewById<TextView>(g, R.id.highlights_title)
    @JvmField val highlightsList: RecyclerView = ViewCompat.requireViewById<RecyclerView>(g, R.id.highlights_list)
    @JvmField val filtersContainer: View = ViewCompat.requireViewById<View>(g, R.id.filters_container)
    @JvmField val filtersLabelsContainer: View = ViewCompat.requireViewById<View>(g, R.id.filters_labels_container)
    @JvmField val filtersLabels: TextView = ViewCompat.requireViewById<TextView>(g, R.id.filters_labels)
    @JvmField val showMoreFilters: TextView = ViewCompat.requireViewById<TextView>(g, R.id.show_more_filters)
    @JvmField val orderByContainer: View = ViewCompat.requireViewById<View>(g, R.id.order_by_container)
    @JvmField val orderByLabel: TextView = ViewCompat.requireViewById<TextView>(g, R.id.order_by_label)
    @JvmField val categoryTitle: TextView = ViewCompat.requireViewById<TextView>(g, R.id.category_title)

    companion object {
        // With attachToParent true and a parent given, inflate returns the parent itself, so g is
        // the parent and every lookup searches it.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSearchCategoriesBinding =
            ItemSearchCategoriesBindingImpl(inflater.inflate(R.layout.header_category_shop, parent, attachToParent))
    }
}

/** The generated implementation: its variable columns, dirty flags and rebinding. */
open class ItemSearchCategoriesBindingImpl(root: View) : ItemSearchCategoriesBinding(root) {
    /**
     * The binding's columns variable; it stays null until it is set.
     */
    @JvmField var mColumns: Int? = null
    /**
     * Bit flags of pending changes; zero means there is nothing left to rebind.
     */
    @JvmField var mDirtyFlags: Long = 0

    /** notifyPropertyChanged: no observer listens here. */
    fun f0() {}

    /** requestRebind: the header has no expressions to run, so the pending flags are cleared. */
    fun B0() {
        // The flags are cleared under this object's lock, so any writer that also locks on it sees
        // zero afterwards.
        synchronized(this) { mDirtyFlags = 0 }
    }
}
