/*
 * Holds the views of a highlighted shop product row: image, name, description and the prices
 * before and after discounts. inflate builds a new row, while bind wraps a view that already
 * exists; both end in the same constructor lookups.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.R

/** Binding of layout item_shop_highlight_product, as view binding generates it (field names from the ids). */
class ProductViewBinding(@JvmField val root: View) {
    /**
     * Each lookup uses requireViewById, which throws when the id is missing, so every field is
     * non-null once construction succeeds.
     */
    @JvmField val ivShopHighlightProduct: ShapeableImageView = ViewCompat.requireViewById<ShapeableImageView>(root, R.id.iv_shop_highlight_product)
    @JvmField val tvShopHighlightProductName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_highlight_product_name)
    @JvmField val tvShopHighlightProductDescription: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_highlight_product_description)
    /**
     * The price before discounts and the discounted price are separate views, so each can be set
     * or hidden on its own.
     */
    @JvmField val tvShopProductPriceBeforeDiscounts: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_product_price_before_discounts)
    @JvmField val tvShopProductPriceDiscounts: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_product_price_discounts)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductViewBinding(inflater.inflate(R.layout.item_shop_highlight_product, parent, attachToParent))

        // Wraps an already inflated view, such as a recycled row, without inflating again.
        @JvmStatic
        fun bind(view: View) = ProductViewBinding(view)
    }
}
