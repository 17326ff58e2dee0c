package shop.model

/** How a category's products are ordered. */
enum class ShopOrderBy {
    RECOMMENDED,
    NEWEST,
    PRICE_ASCENDING,
    PRICE_DESCENDING,
}
