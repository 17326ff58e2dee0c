package bindings

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.R

/** Binding of layout item_shop_product, as view binding generates it: a product of a list. */
class ShopProductBinding(@JvmField val root: View) {
    @JvmField val productImage: ShapeableImageView = ViewCompat.requireViewById<ShapeableImageView>(root, R.id.iv_shop_product_image)
    @JvmField val priceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.price_text)
    @JvmField val oldPriceText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.price_before_discount_text)
    @JvmField val productName: TextView = ViewCompat.requireViewById<TextView>(root, R.id.name_text)

    companion object {
        /** Binds the views of an inflated item_shop_product. */
        @JvmStatic
        fun inflate(root: View) = ShopProductBinding(root)
    }
}
