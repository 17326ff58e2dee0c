package shop.viewholders

import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import common.databinding.ItemProductBinding
import entries.ErrorLogEntry
import holders.ErrorLogViewHolder
import itembindings.ErrorLogItemBinding
import shop.adapters.ShopDelegate
import v2.u0_2

/** A row of the categories list: two products (the second absent at the end), each opening through [delegate]. */
class ProductViewHolder(binding: ItemProductBinding, delegate: ShopDelegate, currency: Currency) : u0_2(binding.root) {
    private val row = ErrorLogViewHolder(ErrorLogItemBinding(binding.root), delegate, currency)

    fun bind(products: lg.h_2) = row.bind(ErrorLogEntry(products.y as Product, products.z as Product?))
}
