/*
 * Holds the views of one shop category row, looked up once when the binding is built; inflate
 * creates the row and binds it in one call.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.ImageView
import android.widget.TextView
import com.zalnerix.R

/** Binding of layout item_shop_category, as view binding generates it: a shop category row. */
class PlayerViewBinding(@JvmField val root: View) {
    /**
     * requireViewById throws if the id is absent from the inflated layout, so a changed layout
     * fails here rather than at first use.
     */
    @JvmField val ivShopCategory: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.iv_shop_category)
    @JvmField val tvShopCategoryName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_category_name)
    @JvmField val tvShopCategorySeeCatalog: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_category_see_catalog)

    /**
     * parent and attachToParent go straight to LayoutInflater; with false, parent only supplies
     * layout params.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PlayerViewBinding(inflater.inflate(R.layout.item_shop_category, parent, attachToParent))
    }
}
