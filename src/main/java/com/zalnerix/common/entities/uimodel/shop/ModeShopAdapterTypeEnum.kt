package com.zalnerix.common.entities.uimodel.shop

/** What the categories list shows: a category's products, or search results. */
enum class ModeShopAdapterTypeEnum {
    CATEGORY,
    SEARCH,
}
