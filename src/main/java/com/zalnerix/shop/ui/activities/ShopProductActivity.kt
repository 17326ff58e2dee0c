/*
 * Hosts ShopProductFragment over the whole content area. The fragment reads the product id from
 * this activity's intent.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnerix.shop.ui.fragments.ShopProductFragment

/** Shows the product of the extra idProduct (ShopProductActivityArgs). */
class ShopProductActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, since a recreated activity gets its fragment
        // back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ShopProductFragment()).commit()
        }
    }
}
