package listeners

import com.zalnerix.common.entities.api.shop.Product

/** Told when a product of a shop list is tapped. */
interface ProductClickListener {
    fun onProductClick(product: Product)
}
