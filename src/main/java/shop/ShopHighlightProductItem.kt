/*
 * Shows a highlighted product's card in Compose by hosting a view-based layout in AndroidView and
 * filling it through ShopLambdaDispatcher.
 */
package shop

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import app.chat.ui.ShopLambdaDispatcher
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import databinding.ProductViewBinding

/** A highlighted product's card (item_shop_highlight_product), bound by ShopLambdaDispatcher 12. */
@Composable
fun ShopHighlightProductItem(product: Product, onProductClick: (Product) -> Unit, currency: Currency) {
    // The factory inflates the layout once; update binds the same root again on each
    // recomposition, so a new product, click handler or currency reaches the card.
    AndroidView(
        factory = { ProductViewBinding.inflate(LayoutInflater.from(it), null, false).root },
        update = { ShopLambdaDispatcher(product, onProductClick, currency, 12).invoke(ProductViewBinding.bind(it)) },
    )
}
