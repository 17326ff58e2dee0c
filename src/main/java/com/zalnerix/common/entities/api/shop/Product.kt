package com.zalnerix.common.entities.api.shop

/** A product of the shop as the server sends it. */
data class Product(
    val name: String?,
    val urlDefaultImage: UrlImage?,
    val priceProduct: Price?,
    val descriptionShort: String? = null,
    val description: String? = null,
)

/** An image's address. */
data class UrlImage(val url: String?)

/** A product's price, and what it cost before the discount. */
data class Price(val price: Double, val priceBeforeDiscount: Double)
