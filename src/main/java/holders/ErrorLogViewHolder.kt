/*
 * Binds a list row of up to two products side by side, each card showing a name, a short
 * description, an image, a price and a struck-through old price. bind fills the left card from the
 * entry's first product and the right card from its second, and a tap on each card goes to the
 * listener.
 */
package holders

import android.graphics.Paint
import android.view.View
import bindings.ProductViewBinding
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import entries.ErrorLogEntry
import formatting.PriceFormatter
import itembindings.ErrorLogItemBinding
import listeners.ProductClickListener
import v2.RecyclerViewHolder

/** A row of two highlighted products; a tap on either opens it through [listener]. */
class ErrorLogViewHolder(
    private val binding: ErrorLogItemBinding,
    private val listener: ProductClickListener,
    private val currency: Currency,
) : RecyclerViewHolder(binding.root) {
    fun bind(entry: ErrorLogEntry) {
        show(binding.left, entry.first)
        val second = entry.second
        // INVISIBLE rather than GONE, so a missing right card still takes its space in the row.
        binding.right.root.visibility = if (second == null) View.INVISIBLE else View.VISIBLE
        if (second != null) show(binding.right, second)
    }

    private fun show(card: ProductViewBinding, product: Product) {
        card.productName.text = product.name
        card.productDescription.text = product.descriptionShort
        Glide.with(card.productImage).load(product.urlDefaultImage?.url).into(card.productImage)
        val price = product.priceProduct
        // With no price the text is set to null, so the card shows no price.
        card.priceText.text = price?.let { PriceFormatter.format(2, it.price) + currency.symbol }
        card.oldPriceText.visibility = if (price != null && price.priceBeforeDiscount > 0) View.VISIBLE else View.GONE
        // Or-ing keeps the paint's other flags, and binding the card again leaves the strike set.
        card.oldPriceText.paint.flags = card.oldPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        card.oldPriceText.text = price?.let { PriceFormatter.format(2, it.priceBeforeDiscount) + currency.symbol }
        card.root.setOnClickListener { listener.onProductClick(product) }
    }
}
