/*
 * Drives the shop categories screen against the backend started before each test, opened with Food
 * selected out of two categories. The screen is a RecyclerView: row 0 holds the category title,
 * the tab layout and the search field, and each later row holds a left and a right product card.
 * names() lays the list out at a fixed size and reads the visible card names in row order. Tabs,
 * search and retry are driven through the row-0 views, and every result is awaited, since products
 * arrive from the server.
 */
package com.zalnerix.shop

import com.zalnerix.ComposeTree
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import na.ResultDialogFragment
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import com.zalnerix.App
import com.zalnerix.R
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop's categories: tabs switch the products, the search waits for three letters, a failed page offers a retry. */
@RunWith(RobolectricTestRunner::class)
class CategoriesShopActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Ids 3 and 8 are sent with the intent, and the tabs follow the list's order, so tab 1 is
     * Training.
     */
    private val food = ShopCategoryItemDto(3, "Food")
    private val training = ShopCategoryItemDto(8, "Training")

    @Before
    fun startBackend() = BackendStandIn.start()

    private fun waitUntil(condition: () -> Boolean) = ComposeTree.waitUntil(rounds = 300, done = condition)

    /** Lets [millis] of real time pass (the search's timer runs on its own thread), then runs what it posted. */
    private fun rest(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call builds a new activity with Food selected and both categories passed as extras.
     */
    private fun open(): CategoriesShopActivity {
        val intent = Intent(app, CategoriesShopActivity::class.java)
            .putExtra("categorySelected", food)
            .putExtra("categories", ShopCategoriesDto(listOf(food, training)))
        return Robolectric.buildActivity(CategoriesShopActivity::class.java, intent).setup().get()
    }

    /** The names shown in the list's product cards, after a layout. */
    private fun names(list: RecyclerView): List<String> {
        // An explicit measure and layout at 1080 by 4000 px makes the list bind its rows before
        // they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Row 0 is the header, so product rows start at index 1; a hidden card is skipped, so a
        // row with a single product yields one name.
        return (1 until list.childCount).flatMap { row ->
            listOf(R.id.left_product, R.id.right_product).map { list.getChildAt(row).requireViewById<View>(it) }
                .filter { it.visibility == View.VISIBLE }
                .map { it.requireViewById<TextView>(R.id.tv_shop_highlight_product_name).text.toString() }
        }
    }

    @Test
    fun tabsSwitchTheProductsTheSearchWaitsForThreeLettersAndAProductOpens() {
        val activity = open()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_categories_shop)
        // An item count above 1 means there are product rows past the header.
        waitUntil { list.adapter?.itemCount ?: 0 > 1 && names(list).isNotEmpty() }
        // Only the first two names are compared, so Food may list more after them.
        assertEquals(listOf("Protein shake", "Energy bars"), names(list).take(2))
        assertEquals("Products in Food", list.getChildAt(0).requireViewById<TextView>(R.id.category_title).text.toString())

        val tabs = list.getChildAt(0).requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        waitUntil { names(list) == listOf("Personal training", "Training plan") }

        // The search field is the editText inside the SearchComponent in row 0.
        val field = (list.getChildAt(0).requireViewById<View>(R.id.search_component) as com.zalnerix.common.ui.components.SearchComponent).binding.editText
        // the search runs once the text rests (UiTask 0 on a timer thread), with three letters or more
        field.setText("sh")
        // After 800 ms with two letters no search has run, so the Training products stay.
        rest(800)
        assertEquals(listOf("Personal training", "Training plan"), names(list))
        // The text changes 200 ms after "shak", and the list is checked 300 ms after "shake";
        // within those gaps no search result has landed yet.
        field.setText("shak")
        rest(200)
        field.setText("shake")
        rest(300)
        assertEquals(listOf("Personal training", "Training plan"), names(list))
        // The match is a Food product although the Training tab is selected, so the search is not
        // limited to the tab.
        waitUntil { names(list) == listOf("Protein shake") }
        // emptied, it shows the category again
        field.setText("")
        waitUntil { names(list) == listOf("Personal training", "Training plan") }
        // Typing the same term again after the reset searches again.
        field.setText("shake")
        waitUntil { names(list) == listOf("Protein shake") }

        // Row 1's left card holds the only result, and clicking it opens ShopProductActivity with
        // that product's id, 1.
        list.getChildAt(1).requireViewById<View>(R.id.left_product).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShopProductActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("idProduct", -1))
    }

    @Test
    fun aFailedPageOffersARetryThatLoadsIt() {
        val activity = open()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_categories_shop)
        waitUntil { names(list).isNotEmpty() }
        (System.getProperties()["backend.stand-in"] as HttpServer).stop(0)

        list.getChildAt(0).requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The screen's fragment is the first one the activity's manager holds.
        val fragment = activity.supportFragmentManager.fragments.first() as CategoriesShopFragment
        var dialog: ResultDialogFragment? = null
        waitUntil {
            // A dialog shown with a plain commit becomes findable by tag only after the pending
            // transactions have run, so they are run on every round.
            fragment.parentFragmentManager.executePendingTransactions()
            dialog = fragment.parentFragmentManager.findFragmentByTag("TRY_AGAIN_DIALOG") as ResultDialogFragment?
            dialog != null
        }

        // The server is started again before the retry, so the retry's request can succeed.
        BackendStandIn.start()
        // The retry action is listener1 of the dialog's resultData, and the !! checks fail the
        // test if either is missing.
        dialog!!.resultData!!.listener1!!.invoke()
        // The retried load shows the Training tab's products.
        waitUntil { names(list) == listOf("Personal training", "Training plan") }
    }
}
