/*
 * Drives a RecyclerView for a shop category screen. Position 0 is a search header built by
 * SearchCategoriesViewHolder, and each later position gets a ProductViewHolder that shows the item
 * read from e.f at position minus one. The header is rebuilt on every bind from categorySelected
 * and the optional highlights, covering the search text, category tabs, filter labels, order-by
 * label and highlights list according to the selected mode. The adapter passes itself to the
 * header holder for both listener interfaces it implements. applyOrderBy stores the new order on
 * categorySelected and then has the owning CategoriesShopFragment reload products.
 */
package shop.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.J_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import common.databinding.ItemProductBinding
import common.databinding.LayoutShopActionBindingImpl
import kotlin.NoWhenBranchMatchedException
import s2.X0_2
import shop.databinding.ItemSearchCategoriesBinding
import shop.databinding.ItemSearchCategoriesBindingImpl
import shop.listeners.CategoriesAdapterListener
import shop.listeners.OrderByListener
import shop.model.ShopOrderBy
import shop.viewholders.ProductViewHolder
import ui.IndexedClickListener
import v2.u0_2

class CategoriesAdapter(
    delegate: ShopDelegate,
    private val fragmentManager: J_2,
    private var categorySelected: CategorySelectedProperties,
    private val categories: ShopCategoriesDto,
    private val currency: Currency,
    private val columns: Int,
) : X0_2(),
    CategoriesAdapterListener,
    OrderByListener {
    /**
     * Copied from the constructor parameter in init. applyOrderBy casts it to
     * CategoriesShopFragment, so any other ShopDelegate fails there with ClassCastException.
     */
    private val delegate: ShopDelegate
    /**
     * When null, or when productsHighlights is empty, the mode-0 header hides both the highlights
     * title and the highlights list.
     */
    private var highlights: ShopHighlightsProducts? = null

    init {
        this.delegate = delegate
    }

    // the search header occupies position 0, products follow
    override fun a(): Int = e.f.c.f() + 1

    /**
     * View type 0 is the header and 1 is everything else. h uses the same two values to choose
     * which holder to create.
     */
    override fun c(position: Int) = if (position == 0) 0 else 1

    /**
     * Chooses the work by holder class, not by view type. A header holder is fully rebuilt from
     * the current categorySelected and highlights. A product holder gets the item at position
     * minus one. Any other holder is left untouched.
     */
    override fun g(
        holder: u0_2,
        position: Int,
    ) {
        if (holder is SearchCategoriesViewHolder) {
            val categorySelected = this.categorySelected
            val highlights = this.highlights
            val binding = holder.binding
            val searchComponent = binding.searchComponent
            val root = binding.g
            val hint = root.context.getString(2131953386)
            searchComponent.setHint(hint)
            // The watcher is removed before setText and re-added afterwards, so restoring the
            // stored query does not reach it as if the user had typed.
            val textWatcher = holder.textWatcher
            (searchComponent.binding.editText as TextInputEditText).removeTextChangedListener(textWatcher)
            searchComponent.setText(categorySelected.typeAdapter.z as String?)
            (searchComponent.binding.editText as TextInputEditText).addTextChangedListener(textWatcher)
            searchComponent.setActionSearch(holder.searchAction)
            val tabLayout = binding.tabLayout
            val tabSelectedListener = holder.tabSelectedListener
            // The tab listener is taken out before tabs are added and the selected tab is set, and
            // it is re-added only afterwards, so those setup steps run without it.
            tabLayout.i0.remove(tabSelectedListener)
            val categoriesDto = holder.categories
            if (holder.shouldAddTabs) {
                for (dto in categoriesDto.categories) {
                    val tab = tabLayout.k()
                    tab.a(dto.name)
                    tabLayout.b(tab)
                }
            }
            // Cleared after the first header bind, so each holder adds one tab per category only
            // once and later rebinds do not add them again.
            holder.shouldAddTabs = false
            // Gives -1 when no category is selected or no id matches. For example, tabs with ids
            // 3, 7 and 9 and a selected id of 7 give index 1. That value is passed as-is to
            // tabLayout.j.
            val selectedIndex =
                categoriesDto.categories.indexOfFirst { dto ->
                    val category = categorySelected.category
                    category != null && dto.id == category.id
                }
            tabLayout.n(tabLayout.j(selectedIndex), true)
            val filterAction = binding.filterAction
            filterAction.container.visibility = View.VISIBLE
            tabLayout.a(tabSelectedListener)
            filterAction.icon.setImageResource(2131231074)
            filterAction.label.text = root.context.getString(2131951715)
            val filterActionView = filterAction.container
            // One listener class serves all three buttons. The integer tells it which one was
            // clicked: 0 for the filter container, 1 for the action button and 2 for the sort
            // button.
            filterActionView.setOnClickListener(SearchHeaderClickListener(holder, 0))
            binding.actionButton.setOnClickListener(SearchHeaderClickListener(holder, 1))
            val sortButton = binding.sortButton
            sortButton.setOnClickListener(SearchHeaderClickListener(holder, 2))
            val mode = categorySelected.typeAdapter.y as ModeShopAdapterTypeEnum
            // Branches on the mode's ordinal. 0 builds the category browsing header. 1 hands the
            // header to bindSearchResults. Any other mode keeps only the setup done above.
            when (mode.ordinal) {
                0 -> {
                    binding.searchContainer.requestFocus()
                    tabLayout.visibility = View.VISIBLE
                    val holderCategorySelected = holder.categorySelected
                    val highlightsTitle = binding.highlightsTitle
                    val highlightsList = binding.highlightsList
                    val itemView = holder.a
                    // Highlights appear only when the object exists and holds at least one
                    // product, and they then use a horizontal list titled with the selected
                    // category's name.
                    if (highlights != null) {
                        if (highlights.productsHighlights.isNotEmpty()) {
                            highlightsList.setHasFixedSize(true)
                            highlightsList.layoutManager =
                                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                            val category = holderCategorySelected.category
                            highlightsTitle.text = category?.name
                            highlightsList.adapter = ShopHighlightsAdapter(highlights, holder.delegate, holder.currency)
                            highlightsTitle.visibility = View.VISIBLE
                            highlightsList.visibility = View.VISIBLE
                        } else {
                            highlightsTitle.visibility = View.GONE
                            highlightsList.visibility = View.GONE
                        }
                    } else {
                        highlightsTitle.visibility = View.GONE
                        highlightsList.visibility = View.GONE
                    }
                    val orderBy = categorySelected.orderBy
                    val filtersLabelsTvList = categorySelected.filtersLabelsTvList
                    val children = holderCategorySelected.category?.children
                    val filtersContainer = binding.filtersContainer
                    // The filter UI depends on whether the selected category has children and on
                    // how many filter labels are set. With no children, the whole filter container
                    // is hidden. With children but no labels, the filter action button is shown.
                    // With one or two labels, they are listed one per line and there is no
                    // show-more button. With three or more, for example Size M, Red and Cotton,
                    // the show-more button is added. Whenever labels are present, highlights are
                    // hidden.
                    if (!children.isNullOrEmpty()) {
                        val filtersLabelsContainer = binding.filtersLabelsContainer
                        if (!filtersLabelsTvList.isNullOrEmpty()) {
                            val showMoreFilters = binding.showMoreFilters
                            val filtersLabels = binding.filtersLabels
                            if (filtersLabelsTvList.size > 2) {
                                highlightsTitle.visibility = View.GONE
                                highlightsList.visibility = View.GONE
                                // Starts false and is shared with the show-more click listener, so
                                // the flag lasts as long as that listener does.
                                val expanded = kotlin.jvm.internal.Ref.BooleanRef()
                                filtersContainer.visibility = View.VISIBLE
                                filterActionView.visibility = View.GONE
                                filtersLabelsContainer.visibility = View.VISIBLE
                                filtersLabels.text = filtersLabelsTvList.joinToString("\n")
                                showMoreFilters.visibility = View.VISIBLE
                                showMoreFilters.setOnClickListener(
                                    IndexedClickListener(expanded, holder, filtersLabelsTvList, 3),
                                )
                            } else if (filtersLabelsTvList.size <= 2) {
                                highlightsTitle.visibility = View.GONE
                                highlightsList.visibility = View.GONE
                                filtersContainer.visibility = View.VISIBLE
                                filterActionView.visibility = View.GONE
                                filtersLabelsContainer.visibility = View.VISIBLE
                                filtersLabels.text = filtersLabelsTvList.joinToString("\n")
                                showMoreFilters.visibility = View.GONE
                            }
                        } else {
                            filtersContainer.visibility = View.VISIBLE
                            filterActionView.visibility = View.VISIBLE
                            filtersLabelsContainer.visibility = View.GONE
                        }
                    } else {
                        filtersContainer.visibility = View.GONE
                    }
                    val context = itemView.context
                    // Maps the order ordinal to a string resource. A null order and ordinal 0
                    // share one label, and an ordinal above 3 throws NoWhenBranchMatchedException.
                    val orderByTextRes =
                        when (orderBy?.ordinal) {
                            null, 0 -> 2131952452
                            1 -> 2131952704
                            2 -> 2131953183
                            3 -> 2131953184
                            else -> throw NoWhenBranchMatchedException()
                        }
                    val orderByLabel = binding.orderByLabel
                    orderByLabel.text = context.getString(orderByTextRes)
                    val currentOrderBy = categorySelected.orderBy
                    orderByLabel.visibility = View.VISIBLE
                    binding.orderByContainer.visibility = View.VISIBLE
                    // Joins a fixed prefix and the category name with one space. When there is no
                    // category, %s prints the text null after the prefix.
                    binding.categoryTitle.text =
                        String.format(
                            "%s %s",
                            itemView.context.getString(2131953258),
                            holderCategorySelected.category?.name,
                        )
                    // The sort button has one label while no order is chosen and another once any
                    // order is set.
                    sortButton.text =
                        itemView.context.getString(if (currentOrderBy == null) 2131953489 else 2131951754)
                    sortButton.visibility = View.VISIBLE
                }
                1 -> holder.bindSearchResults()
                else -> {}
            }
            return
        }
        if (holder is ProductViewHolder) {
            // The header takes position 0, so product positions are shifted down by one. For
            // example, position 1 reads item 0.
            val index = position - 1
            val differ = e
            val item =
                try {
                    // The flag on e is set only around the read and reset in finally, so it is
                    // cleared even if the read throws.
                    differ.e = true
                    differ.f.b(index)
                } finally {
                    differ.e = false
                }
            val product = item as lg.h_2?
            if (product != null) {
                holder.bind(product)
            }
        }
    }

    /**
     * Creates the header holder for view type 0 and a product holder for any other view type.
     */
    override fun h(
        parent: RecyclerView,
        viewType: Int,
    ): u0_2 {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSearchCategoriesBinding.inflate(inflater, parent, false)
                // binding variables are assigned directly and a rebind is requested
                val bindingImpl = binding as ItemSearchCategoriesBindingImpl
                bindingImpl.mColumns = columns
                // Each dirty-flag update is synchronized on its own binding object. Bit 4 here,
                // and bit 1 for the filter action binding below, flag the field written just
                // before the rebind calls.
                synchronized(bindingImpl) {
                    bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
                }
                bindingImpl.f0()
                bindingImpl.B0()
                val actionBindingImpl = binding.filterAction as LayoutShopActionBindingImpl
                actionBindingImpl.mColumns = columns
                synchronized(actionBindingImpl) {
                    actionBindingImpl.mDirtyFlags = actionBindingImpl.mDirtyFlags or 1L
                }
                actionBindingImpl.f0()
                actionBindingImpl.B0()
                // The adapter itself fills two constructor slots because it implements both
                // CategoriesAdapterListener and OrderByListener.
                SearchCategoriesViewHolder(
                    binding,
                    delegate,
                    categorySelected,
                    categories,
                    this,
                    this,
                    fragmentManager,
                    currency,
                )
            }
            else -> {
                ProductViewHolder(
                    ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent),
                    delegate,
                    currency,
                )
            }
        }
    }

    /**
     * Modifies the [categorySelected] so to apply it in the
     * order By parameter when calling getProducts endPoint
     * @param orderBy, could be null, if is -> the default order mode would be selected
     */
    fun applyOrderBy(orderBy: ShopOrderBy?) {
        // The order is written first. Then the fragment shows its loading view, saves the list's
        // scroll state, requests products for the category id and calls updateProducts, in that
        // order.
        this.categorySelected.setOrderBy(orderBy)
        (delegate as CategoriesShopFragment).run {
            binding.loadingView.visibility = View.VISIBLE
            with(binding.recyclerView) {
                with(layoutManager) {
                    // Saved before the reload. It is null when the list has no layout manager.
                    scrollStateStored = this?.c0()
                }
            }
            viewModel
                .getProducts(categorySelected.category?.id)
            updateProducts()
        }
    }
}
