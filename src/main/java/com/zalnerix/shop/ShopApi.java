package com.zalnerix.shop;

import async.PendingResult;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.ShopProductDetail;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShopApi {
    /**
     * One product with its images, the highlighted products beside it and the currency.
     */
    @GET
    PendingResult<ShopProductDetail> getProduct(
            @Url String route
    );

    /**
     * A page of products, from offset, at most limit; in orderBy's order and matching search where given.
     */
    @GET
    PendingResult<List<Product>> getProducts(
            @Url String route,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("orderBy") String orderBy,
            @Query("search") String search
    );

    /**
     * The shop's categories.
     */
    @GET
    PendingResult<ShopCategoriesDto> getCategories(
            @Url String route
    );

    /**
     * The shop's highlighted products.
     */
    @GET
    PendingResult<ShopHighlightsProducts> getHighlights(
            @Url String route
    );

    /**
     * The currency of the shop's prices.
     */
    @GET
    PendingResult<Currency> getCurrency(
            @Url String route
    );
}
