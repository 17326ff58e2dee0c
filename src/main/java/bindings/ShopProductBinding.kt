package bindings

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.R

/** Binding of layout item_shop_product, as view binding generates it: a product of a list. */
class ShopProductBinding(@JvmField val root: View) {
    @JvmField val productImage: ShapeableImageView = root.requireViewById<ShapeableImageView>(R.id.iv_shop_product_image)
    @JvmField val priceText: TextView = root.requireViewById<TextView>(R.id.price_text)
    @JvmField val oldPriceText: TextView = root.requireViewById<TextView>(R.id.price_before_discount_text)
    @JvmField val productName: TextView = root.requireViewById<TextView>(R.id.name_text)

    companion object {
        /** Binds the views of an inflated item_shop_product. */
        @JvmStatic
        fun inflate(root: View) = ShopProductBinding(root)
    }
}
