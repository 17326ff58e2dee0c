/*
 * Hosts CategoriesShopFragment over the whole content area. The fragment reads this activity's
 * intent extras itself.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

/** The shop's categories, opened on the extras categorySelected and categories (CategoriesShopActivityArgs). */
class CategoriesShopActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, CategoriesShopFragment()).commit()
        }
    }
}
