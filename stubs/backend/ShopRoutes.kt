// Part of the backend stand-in (BackendStandIn.kt): the routes of com.zalnerix.shop.ShopApi.
package backend

import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.ShopProductDetail
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.api.shop.UrlImage

/**
 * The shop's categories and highlighted products; its products by category, in pages, in an order or
 * found by name; one product with the other highlighted products of its category.
 */
class ShopRoutes {
    private class Item(val product: Product, val category: Int, val highlighted: Boolean)

    private val items = listOf(
        item(1, "Protein shake", 19.9, 25.0, 3, true, 3, "Vanilla, 1 kg", "Whey protein with vanilla flavour."),
        item(2, "Energy bars", 9.5, 0.0, 3, true, 2, "Box of 12", "Oat and honey bars."),
        item(3, "Nutrition plan", 49.0, 59.0, 3, true, 1, "Four weeks", "A meal plan made for you."),
        item(4, "Personal training", 35.0, 0.0, 8, false, 1, "One session", null),
        item(5, "Training plan", 29.0, 0.0, 8, true, 1, "Eight weeks", "A plan for your goal."),
    ) + (6..29).map { item(it, "Snack $it", 1.0 + it, 0.0, 3, false, 1, null, null) }

    val routes = listOf(
        Route("GET", Regex("shop/currency")) { Answer(200, CURRENCY) },
        Route("GET", Regex("shop/categories")) { Answer(200, ShopCategoriesDto(listOf(ShopCategoryItemDto(3, "Nutrition"), ShopCategoryItemDto(8, "Training"), ShopCategoryItemDto(20, "Gift cards")))) },
        Route("GET", Regex("shop/highlights")) { Answer(200, ShopHighlightsProducts(items.filter { it.highlighted }.map { it.product })) },
        Route("GET", Regex("shop/categories/(\\d+)/products")) { request ->
            val category = request.groups[0].toInt()
            page(order(items.filter { it.category == category }.map { it.product }, request.query["orderBy"]), request.query)
        },
        Route("GET", Regex("shop/products")) { request ->
            val search = java.net.URLDecoder.decode(request.query["search"].orEmpty(), "UTF-8")
            page(items.map { it.product }.filter { it.name.orEmpty().contains(search, ignoreCase = true) }, request.query)
        },
        Route("GET", Regex("shop/products/(\\d+)")) { request ->
            val item = items.firstOrNull { it.product.id == request.groups[0].toInt() } ?: return@Route Answer(404)
            val highlights = items.filter { it.highlighted && it.category == item.category && it !== item }.map { it.product }
            Answer(200, ShopProductDetail(item.product, highlights, CURRENCY))
        },
    )

    private fun order(products: List<Product>, orderBy: String?) = when (orderBy) {
        "NEWEST" -> products.sortedByDescending { it.id }
        "PRICE_ASCENDING" -> products.sortedBy { it.priceProduct?.price }
        "PRICE_DESCENDING" -> products.sortedByDescending { it.priceProduct?.price }
        else -> products
    }

    private fun page(products: List<Product>, query: Map<String, String>): Answer {
        val offset = query["offset"]?.toInt() ?: 0
        return Answer(200, products.drop(offset).take(query["limit"]?.toInt() ?: products.size))
    }

    private companion object {
        val CURRENCY = Currency("€")

        fun item(id: Int, name: String, price: Double, before: Double, category: Int, highlighted: Boolean, images: Int, short: String?, description: String?) =
            Item(Product(name, image("$id"), Price(price, before), short, description, id, (1..images).map { image("$id-$it") }), category, highlighted)

        fun image(name: String) = UrlImage("http://localhost:${BackendStandIn.PORT}/images/product-$name.png")
    }
}
