/*
 * Declares the shop's Koin dependencies: one ShopApi made from the shared Retrofit, and two view
 * models that receive it along with routes read from string resources.
 */
package com.zalnerix.shop

import com.zalnerix.R
import com.zalnerix.shop.ui.viewmodels.CategoriesShopViewModel
import com.zalnerix.shop.ui.viewmodels.ShopProductViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The shop's API and view models. */
object ShopModule {
    val module = module {
        single { get<Retrofit>().create(ShopApi::class.java) }
        // The route is a format string that ShopProductViewModel fills with the product id.
        viewModel { ShopProductViewModel(get(), androidContext().getString(R.string.shop_product_route)) }
        viewModel {
            val context = androidContext()
            // Gets three routes: the category products route (later formatted with a category id),
            // the search route and the currency route.
            CategoriesShopViewModel(
                get(),
                context.getString(R.string.shop_category_products_route),
                context.getString(R.string.shop_search_route),
                context.getString(R.string.shop_currency_route),
            )
        }
    }
}
