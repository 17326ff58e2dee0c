/*
 * Shows a shop category's products in a paged list. onViewCreated builds the selected-category
 * object and hands the same instance to the view model, then asks for the currency. Only when a
 * currency arrives is the adapter built and the first category's pager set. updateProducts then
 * collects the view model's products flow into that adapter. Picking a category, reloading, or
 * searching swaps the view model's pager. Because products switches to the latest pager, the one
 * running collection shows the new data. A product click opens that product's screen.
 */
package com.zalnerix.shop.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.nav.CategoriesShopActivityArgs
import app.ui.callbacks.DispatchLambda
import app.ui.dispatch.UiTaskRunnable
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.activities.ShopProductActivity
import com.zalnerix.shop.ui.viewmodels.CategoriesShopViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lg.h_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.adapters.CategoriesAdapter
import shop.adapters.ShopDelegate
import shopbinding.FragmentCategoriesShopBinding

/**
 * The shop's categories, paged: a search header with the category tabs, then the products two a
 * row. A failed page offers a retry (DispatchLambda 25).
 */
class CategoriesShopFragment : Fragment(), ShopDelegate {
    /** Asks the failed page again. */
    var retry: () -> Unit = { adapter?.retry() }

    /**
     * lateinit: set in onCreateView and read by every later method.
     */
    lateinit var binding: FragmentCategoriesShopBinding
    val viewModel: CategoriesShopViewModel by viewModel()

    /** The list's scroll state, kept while its products reload. */
    var scrollStateStored: Parcelable? = null

    /** Set when a search starts. */
    val isSearching = AtomicBoolean(false)

    /** The latest search, cancelled by the next one. */
    var searchJob: Job? = null

    /** The offset a search starts from. */
    var currentPage = 0

    /**
     * Stays null until the first currency arrives. Until then, retry and updateProducts do
     * nothing.
     */
    private var adapter: CategoriesAdapter? = null
    /**
     * The same instance that the view model and the adapter hold, so a change made here is seen by
     * both.
     */
    private lateinit var categorySelected: CategorySelectedProperties
    /**
     * The single running collection of products into the adapter. It is cancelled before a new one
     * starts.
     */
    private var productsJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoriesShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An activity started without extras still gets an empty Bundle, so fromBundle never
        // receives null.
        val args = CategoriesShopActivityArgs.fromBundle(requireActivity().intent.extras ?: Bundle())
        categorySelected = CategorySelectedProperties(h_2(ModeShopAdapterTypeEnum.CATEGORY, null), args.categorySelected, null, null)
        // Must come before any getProducts call, because the view model reads the order from this
        // object and its lateinit would throw if unset.
        viewModel.categorySelected = categorySelected
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each currency emission builds a new adapter, since the currency is a constructor
        // argument. The list then restarts from the first page with a fresh pager.
        viewModel.currency.observe(viewLifecycleOwner) { currency ->
            val adapter = CategoriesAdapter(this, childFragmentManager, categorySelected, args.categories, currency, 2)
            adapter.addLoadStateListener { states ->
                binding.loadingView.visibility = if (states.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                DispatchLambda(25, this).invoke(states)
            }
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
            // Sets the pager for the current category before updateProducts starts collecting, so
            // the new adapter begins with this category's first page.
            viewModel.getProducts(categorySelected.category?.id)
            updateProducts()
        }
        viewModel.currencyFailed.observe(viewLifecycleOwner) { binding.errorText.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.loadCurrency()
    }

    /** Shows the view model's products, from the stored scroll state. */
    fun updateProducts() {
        // Before the first currency there is no adapter to fill, so nothing is collected.
        val adapter = adapter ?: return
        // Without this, two collectors would submit competing data to the same adapter.
        productsJob?.cancel()
        // The collection is tied to the view's lifecycle, so it stops when the view is destroyed.
        // submitData suspends while a generation is shown, and collectLatest cancels it when a new
        // category or search emits.
        productsJob = viewLifecycleOwner.lifecycleScope.launch { viewModel.products.collectLatest(adapter::submitData) }
        // Restores a stored position if there is one. onCategorySelected clears it first, so a
        // newly chosen category opens at the top.
        scrollStateStored?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    /** The search header's text, from any thread: searched on the main thread (UiTaskRunnable 6). */
    override fun onSearchTextChanged(text: String) {
        // Posting to the main looper also defers calls made on the main thread, until the current
        // message has finished.
        Handler(Looper.getMainLooper()).post(UiTaskRunnable(this, 6, text))
    }

    /** Shows the selected category's products again. */
    fun loadCategories() {
        // Resets the list to category mode, which searchProducts switches to search mode, before
        // reloading the same category.
        categorySelected.typeAdapter = h_2(ModeShopAdapterTypeEnum.CATEGORY, null)
        viewModel.getProducts(categorySelected.category?.id)
        updateProducts()
    }

    /**
     * Stores the category in the shared object and leaves search mode. It then sets the new
     * category's pager and clears the saved scroll, so the list starts at the top.
     */
    override fun onCategorySelected(category: ShopCategoryItemDto) {
        categorySelected.category = category
        categorySelected.typeAdapter = h_2(ModeShopAdapterTypeEnum.CATEGORY, null)
        viewModel.getProducts(category.id)
        scrollStateStored = null
        updateProducts()
    }

    override fun onProductClick(product: Product) {
        // The "idProduct" extra is read back through ShopProductActivityArgs by
        // ShopProductFragment.
        startActivity(Intent(requireContext(), ShopProductActivity::class.java).putExtra("idProduct", product.id))
    }
}
