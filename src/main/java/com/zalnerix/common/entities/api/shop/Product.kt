package com.zalnerix.common.entities.api.shop

import com.zalnerix.common.entities.api.Currency

/** A product of the shop as the server sends it. */
data class Product(
    val name: String?,
    val urlDefaultImage: UrlImage?,
    val priceProduct: Price?,
    val descriptionShort: String? = null,
    val description: String? = null,
    val id: Int = 0,
    val urlImages: List<UrlImage>? = null,
)

/** An image's address. */
data class UrlImage(val url: String?)

/** A product's price, and what it cost before the discount. */
data class Price(val price: Double, val priceBeforeDiscount: Double)

/** A product as its screen shows it: the product, the highlighted products beside it and the currency of the prices. */
data class ShopProductDetail(val product: Product, val highlights: List<Product>, val currency: Currency)
