package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R

/** Binding of layout header_shop_product, as view binding generates it: a product's name, description, prices and highlights. */
class ProductDetailBinding(@JvmField val root: View) {
    @JvmField val productName: TextView = root.requireViewById<TextView>(R.id.tv_product_name)
    @JvmField val topDivider: View = root.requireViewById<View>(R.id.top_divider)
    @JvmField val productDescription: TextView = root.requireViewById<TextView>(R.id.tv_product_description)
    @JvmField val bottomDivider: View = root.requireViewById<View>(R.id.bottom_divider)
    @JvmField val oldPriceText: TextView = root.requireViewById<TextView>(R.id.tv_product_price_before_discounts)
    @JvmField val priceText: TextView = root.requireViewById<TextView>(R.id.tv_product_price)
    @JvmField val highlightsTitle: TextView = root.requireViewById<TextView>(R.id.tv_highlights_title)
    @JvmField val highlightsList: RecyclerView = root.requireViewById<RecyclerView>(R.id.rv_highlights)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductDetailBinding(inflater.inflate(R.layout.header_shop_product, parent, attachToParent))
    }
}
