package clickhandlers

import android.view.View
import com.zalnerix.common.entities.api.shop.Product
import shop.adapters.ShopHighlightsAdapter
import shop.adapters.ShopProductViewHolder

/** A tap on a product row: kind 23 tells the highlights adapter's listener, 24 the product row's. */
class ProductClickHandler(private val target: Any, private val kind: Int, private val product: Product) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            23 -> (target as ShopHighlightsAdapter).listener.onProductClick(product)
            else -> (target as ShopProductViewHolder).listener.onProductClick(product)
        }
    }
}
