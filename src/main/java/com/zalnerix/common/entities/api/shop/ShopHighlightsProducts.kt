package com.zalnerix.common.entities.api.shop

/** The highlighted products of a category. */
data class ShopHighlightsProducts(val productsHighlights: List<Product>)
