package viewbindings

import android.view.View

/** Binding of layout item_product_image (a zoomable image in a frame); [kind] is R8's merged-binding case, 7. */
class ProductImageItemBinding(private val kind: Int, @JvmField val image: View, private val root: View) {
    fun getRoot(): View = root
}
