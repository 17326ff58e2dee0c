package shopbinding

import android.view.View
import bindings.ProductDetailBinding

/** Binding of layout header_shop_product under the name the shop's mapper gives it: a product's detail header. */
class HeaderShopProductBinding(root: View) : ProductDetailBinding(root)
