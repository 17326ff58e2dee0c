package app.chat.ui

import android.graphics.Paint
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyRow
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.R
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.rewards.activities.RewardsActivity
import databinding.PlayerViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewards graph as RewardsActivity registers it (kind 8), and the shop rows: a category's icon by its id (kind 11), and the highlighted products' prices (kind 13 lists them, 12 binds each). */
@RunWith(RobolectricTestRunner::class)
class ShopLambdaDispatcherTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun aCategoryRowShowsItsOwnIconOrTheCoinsAndPassesItselfWithTheList() {
        val food = ShopCategoryItemDto(3, "Food")
        val other = ShopCategoryItemDto(999, "Other")
        val categories = listOf(food, other)
        val clicked = mutableListOf<Any?>()
        fun row(category: ShopCategoryItemDto) = PlayerViewBinding.inflate(LayoutInflater.from(activity), null, false)
            .also { ShopLambdaDispatcher(category, { it: Any? -> clicked += it }, categories, 11).invoke(it) }

        val foodRow = row(food)
        assertEquals(R.drawable.ic_product_eat_food, shadowOf(foodRow.ivShopCategory.drawable).createdFromResId)
        assertEquals("Food", foodRow.tvShopCategoryName.text.toString())
        assertEquals("See catalog", foodRow.tvShopCategorySeeCatalog.text.toString())
        assertEquals(R.drawable.ic_product_coins, shadowOf(row(other).ivShopCategory.drawable).createdFromResId)
        foodRow.root.performClick()
        assertEquals(listOf<Any?>(food to categories), clicked)
    }

    @Test
    fun highlightedProductsShowTheirPriceAndAStruckOldPriceOnlyWhenDiscounted() {
        val discounted = Product("Shake", null, Price(19.9, 25.0), "Protein")
        val plain = Product("Bar", null, Price(2.5, 0.0))
        val opened = mutableListOf<Product>()
        activity.setContent {
            LazyRow { ShopLambdaDispatcher(ShopHighlightsProducts(listOf(discounted, plain)), { p: Product -> opened += p }, Currency("€"), 13).invoke(this) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // each card is the layout around its image
        val cards = views(activity.window.decorView).filter { it.id == R.id.iv_shop_highlight_product }.map { it.parent as View }
        fun text(card: View, id: Int) = card.requireViewById<TextView>(id)
        val shake = cards.first { text(it, R.id.tv_shop_highlight_product_name).text == "Shake" }
        assertEquals("19.90€", text(shake, R.id.tv_shop_product_price_discounts).text.toString())
        val old = text(shake, R.id.tv_shop_product_price_before_discounts)
        assertEquals("25.00€", old.text.toString())
        assertEquals(View.VISIBLE, old.visibility)
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, old.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG)
        val bar = cards.first { text(it, R.id.tv_shop_highlight_product_name).text == "Bar" }
        assertEquals("2.50€", text(bar, R.id.tv_shop_product_price_discounts).text.toString())
        assertEquals(View.GONE, text(bar, R.id.tv_shop_product_price_before_discounts).visibility)
        shake.performClick()
        assertEquals(listOf(discounted), opened)
    }

    @Test
    fun theRewardsActivityOpensItsHomeWhoseTutorialLinkLeadsToAPageThatCloses() {
        BackendStandIn.start()
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        ComposeTree.waitUntil { "120" in ComposeTree.texts(rewards) }
        assertTrue(ComposeTree.clickText(rewards, "How rewards work"))
        ComposeTree.waitUntil { "Close" in ComposeTree.texts(rewards) }
        assertTrue(ComposeTree.clickText(rewards, "Close"))
        assertTrue(rewards.isFinishing)
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
