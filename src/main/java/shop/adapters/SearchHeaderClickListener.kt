package shop.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import shop.model.ShopOrderBy

/** The search header's buttons: 0 the filter (a subcategory), 1 the action (all of the category), 2 the order. */
class SearchHeaderClickListener(private val holder: SearchCategoriesViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected: CategorySelectedProperties = holder.categorySelected
        when (kind) {
            0 -> {
                val children = selected.category?.children.orEmpty()
                AlertDialog.Builder(view.context)
                    .setItems(children.map { it.name }.toTypedArray()) { _, which -> holder.delegate.onCategorySelected(children[which]) }
                    .show()
            }
            1 -> selected.category?.let(holder.delegate::onCategorySelected)
            else -> {
                val labels = ORDER_LABELS.map(view.context::getString).toTypedArray()
                AlertDialog.Builder(view.context)
                    .setItems(labels) { _, which -> (holder.orderByListener as CategoriesAdapter).applyOrderBy(ShopOrderBy.entries[which]) }
                    .show()
            }
        }
    }

    companion object {
        /** The labels of the orders, as the header shows the chosen one. */
        private val ORDER_LABELS = listOf(2131952452, 2131952704, 2131953183, 2131953184)
    }
}
