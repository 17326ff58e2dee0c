/*
 * Binds the shop's categories screen. The list, loading view and error text are looked up by id
 * once, when the binding is built, and inflate creates the layout and the binding together.
 */
package shopbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R

/** Binding of layout fragment_categories_shop, as data binding generates it: the list and its loading view. */
class FragmentCategoriesShopBinding(@JvmField val root: View) : ViewDataBinding(null, root, 0) {
    /**
     * If any of these ids is missing from the layout, requireViewById throws while the binding is
     * constructed.
     */
    @JvmField val recyclerView: RecyclerView = ViewCompat.requireViewById<RecyclerView>(root, R.id.rv_categories_shop)
    @JvmField val loadingView: View = ViewCompat.requireViewById<View>(root, R.id.loading_view)
    @JvmField val errorText: View = ViewCompat.requireViewById<View>(root, R.id.tv_shop_error)

    companion object {
        // Static, so Java code can call FragmentCategoriesShopBinding.inflate directly.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCategoriesShopBinding(inflater.inflate(R.layout.fragment_categories_shop, parent, attachToParent))
    }
}
