package cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.shop.Product

/**
 * The cell of the product at an index (a compiled lazy grid item lambda): its name; a click hands
 * the product to [onClick]. [kind] is the decompiled lambda's case, 2.
 */
class ProductCellLambda(private val kind: Int, private val products: List<*>, private val onClick: (Any?) -> Any?) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val product = products[index] as Product
        composer.call { Text(product.name.orEmpty(), Modifier.clickable { onClick(product) }.padding(8.dp)) }
    }
}
