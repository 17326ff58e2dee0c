/*
 * Holds the search header of the shop's categories list together with its listeners. Typing
 * restarts a timer, so a search runs only after SEARCH_DELAY_MS with no change. The search action
 * cancels that timer and searches at once through the delegate. A chosen tab is matched by
 * position to the category at the same index. bindSearchResults hides the category controls and
 * titles the header with the typed text.
 */
package shop.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.J_2
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import shop.databinding.ItemSearchCategoriesBinding
import shop.listeners.CategoriesAdapterListener
import shop.listeners.OrderByListener
import v2.u0_2
import java.util.Timer

/**
 * The search header of the categories list: typing searches once the text rests for
 * [SEARCH_DELAY_MS] (UiTask 0, on a timer), the search key searches at once, and a tab selects its category.
 */
class SearchCategoriesViewHolder(
    @JvmField val binding: ItemSearchCategoriesBinding,
    @JvmField val delegate: ShopDelegate,
    @JvmField val categorySelected: CategorySelectedProperties,
    @JvmField val categories: ShopCategoriesDto,
    private val categoriesAdapterListener: CategoriesAdapterListener,
    @JvmField val orderByListener: OrderByListener,
    private val fragmentManager: J_2,
    @JvmField val currency: Currency,
) : u0_2(binding.g) {
    /** Tabs are added on the first bind only. */
    @JvmField var shouldAddTabs = true

    /**
     * There is at most one pending delayed search, and each edit replaces it.
     */
    private var timer: Timer? = null

    @JvmField val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            timer?.cancel()
            // Typing "ab" quickly: "a" schedules a task for 600 ms later, then "b" cancels that
            // timer and schedules a new one, so a single search runs 600 ms after the last key.
            timer = Timer().also { it.schedule(UiTask(this@SearchCategoriesViewHolder, 0, s), SEARCH_DELAY_MS) }
        }
    }

    /**
     * Cancelling first keeps a pending delayed search from running the same query again after this
     * immediate one.
     */
    @JvmField val searchAction: (String) -> Unit = { text ->
        timer?.cancel()
        delegate.onSearchTextChanged(text)
    }

    @JvmField val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Tab positions must line up with the indices of categories.categories, so the tabs have
        // to be added in that list's order.
        override fun onTabSelected(tab: TabLayout.Tab) = delegate.onCategorySelected(categories.categories[tab.position])

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /** Search results: the tabs, highlights, filters and ordering of a category are hidden. */
    fun bindSearchResults() {
        binding.tabLayout.visibility = View.GONE
        binding.highlightsTitle.visibility = View.GONE
        binding.highlightsList.visibility = View.GONE
        binding.filtersContainer.visibility = View.GONE
        binding.orderByContainer.visibility = View.GONE
        binding.sortButton.visibility = View.GONE
        // The title shows the query exactly as it was typed in the search field.
        binding.categoryTitle.text = binding.searchComponent.binding.editText.text
    }

    companion object {
        /**
         * Milliseconds of quiet typing before a search runs.
         */
        const val SEARCH_DELAY_MS = 600L
    }
}
