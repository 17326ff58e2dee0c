package com.zalnerix.common.entities.api.shop.categories

import java.io.Serializable

/** The shop's categories. */
data class ShopCategoriesDto(val categories: List<ShopCategoryItemDto>) : Serializable

/** A category of the shop, with its subcategories. */
data class ShopCategoryItemDto(val id: Int, val name: String?, val children: List<ShopCategoryItemDto>? = null) : Serializable
