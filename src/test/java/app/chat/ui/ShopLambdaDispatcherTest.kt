/*
 * Drives home's shop tab and the rewards activity under Robolectric. Shop rows and cards are found
 * by walking the view tree for their ids. The checks cover each category's icon and catalog label,
 * the intent a category starts, and the highlighted products' current and struck-through old
 * prices. They also cover the rewards screen's tutorial link, which leads to a page that closes
 * the activity.
 */
package app.chat.ui

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.shop.nav.CategoriesShopActivityArgs
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.R
import com.zalnerix.home.HomeActivity
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import com.zalnerix.rewards.activities.RewardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewards graph as RewardsActivity registers it (kind 8), and home's shop tab: a category's icon by its id (kind 11), and the highlighted products' prices (kind 13 lists them, 12 binds each). */
@RunWith(RobolectricTestRunner::class)
class ShopLambdaDispatcherTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own backend start
     * and home activity, the rewards test included.
     */
    private val activity = BackendStandIn.start().let { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    /**
     * Opens the shop tab and waits for a highlighted product name, which shows the shop's views
     * have been bound.
     */
    private fun shop() {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Shop"))
        ComposeTree.waitUntil { views(activity.window.decorView).any { it is TextView && it.text == "Protein shake" } }
    }

    /**
     * Returns the name view's parent as the row; first throws if no category of that name is
     * shown.
     */
    private fun row(name: String) = views(activity.window.decorView).first { it.id == R.id.tv_shop_category_name && (it as TextView).text == name }.parent as View

    @Test
    fun aCategoryRowShowsItsOwnIconOrTheCoinsAndOpensItsProductsWithTheList() {
        shop()
        val food = row("Nutrition")
        // Nutrition has its own icon while Gift cards gets the coins icon; createdFromResId tells
        // which resource built each drawable.
        assertEquals(R.drawable.ic_product_eat_food, shadowOf(food.requireViewById<ImageView>(R.id.iv_shop_category).drawable).createdFromResId)
        assertEquals("See catalog", food.requireViewById<TextView>(R.id.tv_shop_category_see_catalog).text.toString())
        assertEquals(R.drawable.ic_product_coins, shadowOf(row("Gift cards").requireViewById<ImageView>(R.id.iv_shop_category).drawable).createdFromResId)
        food.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CategoriesShopActivity::class.java.name, started.component?.className)
        // The args bundle carries the chosen category and the full category list in display order.
        val args = CategoriesShopActivityArgs.fromBundle(started.extras!!)
        assertEquals("Nutrition", args.categorySelected.name)
        assertEquals(listOf("Nutrition", "Training", "Gift cards"), args.categories.categories.map { it.name })
    }

    @Test
    fun highlightedProductsShowTheirPriceAndAStruckOldPriceOnlyWhenDiscounted() {
        shop()
        // each card is the layout around its image
        val cards = views(activity.window.decorView).filter { it.id == R.id.iv_shop_highlight_product }.map { it.parent as View }
        fun text(card: View, id: Int) = card.requireViewById<TextView>(id)
        val shake = cards.first { text(it, R.id.tv_shop_highlight_product_name).text == "Protein shake" }
        // The current price sits in the discounts view; the discounted shake also shows its old
        // price, visible and struck through.
        assertEquals("19.90€", text(shake, R.id.tv_shop_product_price_discounts).text.toString())
        val old = text(shake, R.id.tv_shop_product_price_before_discounts)
        assertEquals("25.00€", old.text.toString())
        assertEquals(View.VISIBLE, old.visibility)
        // Masks the paint flags so that only the strike-through bit is compared.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, old.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG)
        val bar = cards.first { text(it, R.id.tv_shop_highlight_product_name).text == "Energy bars" }
        assertEquals("9.50€", text(bar, R.id.tv_shop_product_price_discounts).text.toString())
        // The bar has no discount, so its old-price view is GONE rather than merely empty.
        assertEquals(View.GONE, text(bar, R.id.tv_shop_product_price_before_discounts).visibility)
        shake.performClick()
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(ShopProductActivity::class.java.name, product.component?.className)
        // The product id travels as an Int extra; the 0 default would expose a missing extra.
        assertEquals(1, product.getIntExtra("idProduct", 0))
    }

    @Test
    fun theRewardsActivityOpensItsHomeWhoseTutorialLinkLeadsToAPageThatCloses() {
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        // The text 120 appearing marks that the rewards home has loaded its data.
        ComposeTree.waitUntil { "120" in ComposeTree.texts(rewards) }
        assertTrue(ComposeTree.clickText(rewards, "How rewards work"))
        ComposeTree.waitUntil { "Close" in ComposeTree.texts(rewards) }
        assertTrue(ComposeTree.clickText(rewards, "Close"))
        // isFinishing after Close shows that the page ends the whole activity rather than stepping
        // back inside it.
        assertTrue(rewards.isFinishing)
    }

    /**
     * Lists a view and all its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Executes pending main-thread tasks after each test, so posted work does not reach the next
     * one.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
