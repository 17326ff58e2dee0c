package shopbinding

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView

/** The views of a shop product card. */
class ShopProductBinding(
    val root: View,
    @JvmField val ivShopProductImage: ShapeableImageView,
    @JvmField val priceText: TextView,
    @JvmField val priceBeforeDiscountText: TextView,
    @JvmField val nameText: TextView,
)
