package Xd

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

/** The shop's retry dialog: kind 0 retries the failed page, any other kind leaves the shop. */
class RetryDialogAction(val fragment: CategoriesShopFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.retry()
        } else {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
