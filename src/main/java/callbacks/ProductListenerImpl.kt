package callbacks

import com.zalnerix.common.entities.api.shop.Product
import listeners.ProductClickListener

/** A product list's listener that hands each tapped product to [onClick]. */
class ProductListenerImpl(private val onClick: (Product) -> Unit) : ProductClickListener {
    override fun onProductClick(product: Product) = onClick(product)
}
