package shop

import android.view.View
import com.zalnerix.common.entities.api.shop.Product

/** A click on a product card hands [product] to [onClick]. [kind] is the decompiled lambda's case, 1. */
class ProductClickListener(private val onClick: (Any?) -> Any?, private val product: Product, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick(product)
    }
}
