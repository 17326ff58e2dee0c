/*
 * Builds Bundles by hand and reads them with the fromBundle factories of the shop activities'
 * argument classes. It checks one successful read for each class and two refusals: an absent key
 * and a key that holds null.
 */
package app.shop.nav

import android.os.Bundle
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopArgsTest {
    @Test
    fun argumentsAreReadFromTheBundleAndMissingOrNullOnesAreRefused() {
        val food = ShopCategoryItemDto(3, "Food")
        val categories = ShopCategoriesDto(listOf(food))
        val bundle = Bundle().apply {
            putSerializable("categorySelected", food)
            putSerializable("categories", categories)
            // One bundle serves both readers, since each reads only its own keys; an idProduct of
            // 0 still counts as a present value.
            putInt("idProduct", 0)
        }
        assertEquals(CategoriesShopActivityArgs(food, categories), CategoriesShopActivityArgs.fromBundle(bundle))
        assertEquals(0, ShopProductActivityArgs.fromBundle(bundle).idProduct)

        // An empty bundle has no idProduct, and the read is refused rather than given a default.
        assertThrows(IllegalArgumentException::class.java) { ShopProductActivityArgs.fromBundle(Bundle()) }
        val withNull = Bundle().apply {
            putSerializable("categorySelected", food)
            // The key is present but holds null, and fromBundle refuses it for this argument.
            putSerializable("categories", null)
        }
        assertThrows(IllegalArgumentException::class.java) { CategoriesShopActivityArgs.fromBundle(withNull) }
    }
}
