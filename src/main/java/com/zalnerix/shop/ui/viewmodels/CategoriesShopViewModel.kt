package com.zalnerix.shop.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ShopApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/** The products of a category in its chosen order, or of a search, paged; and the currency of their prices. */
class CategoriesShopViewModel(
    private val shopApi: ShopApi,
    private val categoryProductsRoute: String,
    private val searchRoute: String,
    private val currencyRoute: String,
) : ViewModel() {
    lateinit var categorySelected: CategorySelectedProperties
    private val source = MutableStateFlow<Flow<PagingData<Any>>>(emptyFlow())

    /** The products of the latest category or search asked for. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val products: Flow<PagingData<Any>> = source.flatMapLatest { it }.cachedIn(viewModelScope)
    val currency = MutableLiveData<Currency>()
    val currencyFailed = MutableLiveData(false)

    fun loadCurrency() {
        viewModelScope.launch {
            try {
                currency.value = shopApi.getCurrency(currencyRoute).await()
                currencyFailed.value = false
            } catch (e: Exception) {
                currencyFailed.value = true
            }
        }
    }

    /** The products of category [idCategory], in the order of [categorySelected]. */
    fun getProducts(idCategory: Int?) {
        source.value = pager(String.format(categoryProductsRoute, idCategory), categorySelected.orderBy?.name, null, 0)
    }

    /** The products whose name holds [text], from offset [page]; the list shows them as search results. */
    fun searchProducts(text: String, page: Long) {
        categorySelected.typeAdapter = lg.h_2(ModeShopAdapterTypeEnum.SEARCH, text)
        source.value = pager(searchRoute, null, text, page.toInt())
    }

    private fun pager(route: String, orderBy: String?, search: String?, start: Int) =
        Pager(PagingConfig(pageSize = PAGE_SIZE), start) { ShopProductsPagingSource(shopApi, route, orderBy, search) }.flow

    companion object {
        /** Even, so that a page holds whole rows of two. */
        const val PAGE_SIZE = 10
    }
}
