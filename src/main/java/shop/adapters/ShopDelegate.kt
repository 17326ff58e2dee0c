package shop.adapters

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** The shop's categories screen, as its list sees it. */
interface ShopDelegate : ShopHighlightClickListener {
    /** A category tab was chosen. */
    fun onCategorySelected(category: ShopCategoryItemDto)

    /** The search field's action: search [text] now. */
    fun onSearchTextChanged(text: String)
}
