/*
 * Holds the views of a highlighted product card: name, description, image and both prices. Each is
 * found once from root with requireViewById, which throws if the layout lacks an id. Unlike the
 * header binding, this class is a plain holder, not a ViewDataBinding.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.R

/** Binding of layout item_shop_highlight_product, as view binding generates it: a highlighted product card. */
class ProductViewBinding(@JvmField val root: View) {
    @JvmField val productName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_highlight_product_name)
    @JvmField val productDescription: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_highlight_product_description)
    @JvmField val productImage: ShapeableImageView = ViewCompat.requireViewById<ShapeableImageView>(root, R.id.iv_shop_highlight_product)
    /**
     * The price before discounts has its own view, separate from priceText.
     */
    @JvmField val oldPriceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_product_price_before_discounts)
    @JvmField val priceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.tv_shop_product_price_discounts)

    companion object {
        // attachToParent is passed unchanged to LayoutInflater.inflate. With true and a parent,
        // the parent is returned and becomes root.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductViewBinding(inflater.inflate(R.layout.item_shop_highlight_product, parent, attachToParent))
    }
}
