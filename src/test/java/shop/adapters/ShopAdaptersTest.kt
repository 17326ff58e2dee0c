/*
 * Binds view holders of ShopHighlightsAdapter, ShopProductsAdapter and ProductImagesAdapter by
 * hand, calling onCreateViewHolder and onBindViewHolder with a RecyclerView as parent, then reads
 * the bound views' text, visibility and paint flags and fires clicks on item views. Two products
 * cover both price cases: discounted has a nonzero old price, and plain has 0.0. Click listeners
 * only record the product they receive, so each check compares that list.
 */
package shop.adapters

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bindings.ProductViewBinding
import callbacks.ProductListenerImpl
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.UrlImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopAdaptersTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Current price 19.9 and old price 25.0, as the assertions read them.
     */
    private val discounted = Product("Protein", UrlImage(null), Price(19.9, 25.0), "Vanilla")
    /**
     * No image and an old price of 0.0, which counts as no discount.
     */
    private val plain = Product("Towel", null, Price(8.0, 0.0), "Cotton")

    /**
     * The recycler is only used as the parent for inflating rows; it is never laid out.
     */
    private fun recycler() = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @Test
    fun highlightsShowFormattedPricesStrikeTheOldOneAndOpenTheProduct() {
        val opened = mutableListOf<Product>()
        val listener = object : ShopHighlightClickListener {
            override fun onProductClick(product: Product) {
                opened += product
            }
        }
        val adapter = ShopHighlightsAdapter(ShopHighlightsProducts(listOf(discounted, plain)), listener, Currency("€"))
        val parent = recycler()

        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        val row = (first as ShopHighlightViewHolder).binding
        // Prices get two decimals and then the currency symbol: 19.9 becomes "19.90€".
        assertEquals("19.90€", row.priceText.text.toString())
        assertEquals("25.00€", row.oldPriceText.text.toString())
        assertEquals(View.VISIBLE, row.oldPriceText.visibility)
        // The old price is struck through through its paint's STRIKE_THRU_TEXT_FLAG.
        assertTrue(row.oldPriceText.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Vanilla", row.productDescription.text.toString())

        // no discount: only the current price
        val second = adapter.onCreateViewHolder(parent, 0) as ShopHighlightViewHolder
        // An old price of 0.0 hides the old-price view entirely (GONE), rather than showing it
        // empty.
        adapter.onBindViewHolder(second, 1)
        assertEquals("8.00€", second.binding.priceText.text.toString())
        assertEquals(View.GONE, second.binding.oldPriceText.visibility)

        // The first holder was bound to position 0, so its click reports the discounted product.
        first.itemView.performClick()
        assertEquals(listOf(discounted), opened)
    }

    @Test
    fun productRowsOpenTheirProduct() {
        val opened = mutableListOf<Product>()
        // ProductListenerImpl wraps the lambda; position 1 in this list is the discounted product.
        val adapter = ShopProductsAdapter(arrayListOf(plain, discounted), ProductListenerImpl { opened += it })
        val holder = adapter.onCreateViewHolder(recycler(), 0)
        adapter.onBindViewHolder(holder, 1)

        holder.itemView.performClick()
        assertEquals(listOf(discounted), opened)
        assertEquals("Protein", (holder as ShopProductViewHolder).binding.productName.text.toString())
    }

    @Test
    fun aHolderReboundToAnotherEntryRequestsItsImage() {
        val adapter = ProductImagesAdapter(arrayListOf(UrlImage("http://localhost/a.png"), UrlImage("http://localhost/b.png")))
        val holder = adapter.onCreateViewHolder(recycler(), 0) as ProductImageViewHolder
        // The image holder's item view is a FrameLayout.
        assertTrue(holder.itemView is FrameLayout)
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder to position 1 must switch loadedUrl to the second entry's URL,
        // not keep the first.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("http://localhost/b.png", holder.loadedUrl)
    }
}
