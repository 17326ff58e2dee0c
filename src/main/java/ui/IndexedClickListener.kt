package ui

import android.view.View
import kotlin.jvm.internal.Ref
import shop.adapters.SearchCategoriesViewHolder

/** "Show more" of the applied filters (kind 3): the labels, two lines at first, open to all [labels] and close again. */
class IndexedClickListener(
    private val expanded: Ref.BooleanRef,
    private val holder: SearchCategoriesViewHolder,
    private val labels: List<String>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        expanded.element = !expanded.element
        holder.binding.filtersLabels.maxLines = if (expanded.element) labels.size else 2
    }
}
