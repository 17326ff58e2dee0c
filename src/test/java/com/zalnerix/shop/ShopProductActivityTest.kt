/*
 * Opens ShopProductActivity for a product id passed as an Intent extra, then checks what it shows
 * once its data arrives. The checks cover the image pager, the header's name and prices, and a
 * highlight row whose tap starts the same activity for another id. A second case opens an id the
 * server does not know and waits for the error text. The data comes in asynchronously, so each
 * check first waits on a view state.
 */
package com.zalnerix.shop

import com.zalnerix.ComposeTree
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.zalnerix.App
import com.zalnerix.R
import com.zalnerix.shop.ui.activities.ShopProductActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A product opened by its id: gallery, header with prices, highlights that open their product. */
@RunWith(RobolectricTestRunner::class)
class ShopProductActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before each test so that the activity built by open() has BackendStandIn to load from.
     */
    @Before
    fun startBackend() = BackendStandIn.start()

    private fun waitUntil(condition: () -> Boolean) = ComposeTree.waitUntil(rounds = 300, done = condition)

    /**
     * The extra must be named idProduct; the first test reads the started highlight back under the
     * same key.
     */
    private fun open(idProduct: Int) =
        Robolectric.buildActivity(ShopProductActivity::class.java, Intent(app, ShopProductActivity::class.java).putExtra("idProduct", idProduct))
            .setup().get()

    @Test
    fun aProductShowsItsImagesPricesAndHighlightsThatOpenTheirProduct() {
        val activity = open(1)
        val details = activity.requireViewById<RecyclerView>(R.id.rv_product_detail)
        waitUntil { details.adapter != null }
        // Measuring and laying out the list by hand makes it bind its rows, so getChildAt(0) is
        // the header and getChildAt(1) is the highlight row.
        details.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        details.layout(0, 0, 1080, 1920)

        assertEquals(3, activity.requireViewById<ViewPager2>(R.id.vp_product_images).adapter!!.itemCount)
        // header and one row of the two other highlighted products
        assertEquals(2, details.adapter!!.itemCount)
        val header = details.getChildAt(0)
        assertEquals("Protein shake", header.requireViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("19.90€", header.requireViewById<TextView>(R.id.tv_product_price).text.toString())
        assertEquals("25.00€", header.requireViewById<TextView>(R.id.tv_product_price_before_discounts).text.toString())

        // The right-hand product of the highlight row must start ShopProductActivity again for id
        // 3. The intent is read back through the activity's shadow as the next started activity.
        details.getChildAt(1).requireViewById<View>(R.id.right_product).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShopProductActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("idProduct", -1))
    }

    @Test
    fun aProductTheServerDoesNotKnowShowsTheError() {
        val activity = open(99)
        val error = activity.requireViewById<TextView>(R.id.tv_product_error)
        // The test passes once the error view turns visible; 99 is an id the server has no product
        // for.
        waitUntil { error.visibility == View.VISIBLE }
    }
}
