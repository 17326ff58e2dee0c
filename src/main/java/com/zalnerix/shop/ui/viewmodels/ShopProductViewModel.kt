/*
 * Fetches one product's detail through the shop API into LiveData that the fragment observes. A
 * failure is reported through a flag instead of being thrown.
 */
package com.zalnerix.shop.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.shop.ShopProductDetail
import com.zalnerix.shop.ShopApi
import kotlinx.coroutines.launch

/** One product of the shop, as the server sends it; [productRoute] takes its id. */
class ShopProductViewModel(private val shopApi: ShopApi, private val productRoute: String) : ViewModel() {
    val detail = MutableLiveData<ShopProductDetail>()
    val failed = MutableLiveData(false)

    /**
     * Runs on viewModelScope's main dispatcher. Any Exception sets failed and leaves the previous
     * detail in place. A success clears failed.
     */
    fun load(idProduct: Int) {
        viewModelScope.launch {
            try {
                detail.value = shopApi.getProduct(String.format(productRoute, idProduct)).await()
                failed.value = false
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }
}
