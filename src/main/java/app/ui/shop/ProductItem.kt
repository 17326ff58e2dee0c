package app.ui.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product

/** A product of a list: its name and price in [currency]; a tap hands it to [onClick]. */
@Composable
fun ProductItem(product: Product, onClick: (Product) -> Unit, currency: Currency) = Column(Modifier.clickable { onClick(product) }) {
    Text(product.name.orEmpty())
    product.priceProduct?.let { Text("%.2f %s".format(it.price, currency.symbol.orEmpty()).trim()) }
}

/** The product list's leading slot: an indent. */
object ProductListSlots {
    val leading: @Composable () -> Unit = { Spacer(Modifier.width(16.dp)) }
}
