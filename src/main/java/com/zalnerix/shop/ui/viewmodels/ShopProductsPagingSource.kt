package com.zalnerix.shop.ui.viewmodels

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalnerix.shop.ShopApi
import lg.h_2

/** The products of [route] by offset, two a row (pages are of an even size, so rows never straddle them). */
class ShopProductsPagingSource(
    private val shopApi: ShopApi,
    private val route: String,
    private val orderBy: String?,
    private val search: String?,
) : PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val offset = params.key ?: 0
        return try {
            val products = shopApi.getProducts(route, offset, params.loadSize, orderBy, search).await()
            val rows = products.chunked(2).map { h_2(it[0], it.getOrNull(1)) }
            LoadResult.Page(rows, null, if (products.size < params.loadSize) null else offset + products.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
