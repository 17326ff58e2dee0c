/*
 * Inflates the layout of the blank product screen and keeps only its root view.
 */
package shopviewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnerix.R

/** Binding of layout fragment_blank_shop_product, as view binding generates it. */
class FragmentBlankShopProductBinding(@JvmField val rootView: View) {
    companion object {
        /**
         * The root is never attached; parent only supplies layout params for it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentBlankShopProductBinding(inflater.inflate(R.layout.fragment_blank_shop_product, parent, false))
    }
}
