package shop.adapters

import bindings.ProductDetailBinding
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import v2.RecyclerViewHolder

/** The header of a product's detail: the product and the currency its prices show in. */
class ProductDetailViewHolder(
    @JvmField val binding: ProductDetailBinding,
    @JvmField val product: Product,
    private val listener: ProductActionListener,
    @JvmField val currency: Currency,
    private val columnCount: Int,
    private val itemSpacing: Int,
) : RecyclerViewHolder(binding.root)
