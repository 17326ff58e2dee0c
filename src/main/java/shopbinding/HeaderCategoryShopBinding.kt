package shopbinding

import android.view.View
import shop.databinding.ItemSearchCategoriesBindingImpl

/** Binding of layout header_category_shop under the name the shop's mapper gives it: the categories list's search header. */
class HeaderCategoryShopBinding(root: View) : ItemSearchCategoriesBindingImpl(root)
