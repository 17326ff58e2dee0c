/*
 * Looks up the views of a shop product's header once, at construction: name, description, both
 * dividers, old and new price, and the highlights title and list. Callers then set them through
 * these fields. requireViewById makes construction throw IllegalArgumentException if any id is
 * missing, so no field is ever null.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R

/** Binding of layout header_shop_product, as view binding generates it: a product's name, description, prices and highlights. */
open class ProductDetailBinding(@JvmField val root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Properties are initialised in declaration order, each from root, so every lookup runs once
     * per binding.
     */
    @JvmField val productName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_product_name)
    @JvmField val topDivider: View = ViewCompat.requireViewById<View>(root, R.id.top_divider)
    @JvmField val productDescription: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_product_description)
    @JvmField val bottomDivider: View = ViewCompat.requireViewById<View>(root, R.id.bottom_divider)
    @JvmField val oldPriceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_product_price_before_discounts)
    @JvmField val priceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_product_price)
    @JvmField val highlightsTitle: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_highlights_title)
    /**
     * Nothing here sets this list's adapter or layout manager.
     */
    @JvmField val highlightsList: RecyclerView = ViewCompat.requireViewById<RecyclerView>(root, R.id.rv_highlights)

    companion object {
        // @JvmStatic lets Java call inflate on the class. attachToParent goes straight to
        // LayoutInflater.inflate; with true and a parent, inflate returns the parent, which then
        // becomes root.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductDetailBinding(inflater.inflate(R.layout.header_shop_product, parent, attachToParent))
    }
}
