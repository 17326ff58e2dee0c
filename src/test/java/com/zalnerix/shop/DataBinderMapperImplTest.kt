/*
 * Checks the data-binding mapper against the shop layouts. An inflated product header gets its
 * generated binding, and a layout id the mapper has no case for gives null. A view that does not
 * match the layout requested makes the call throw.
 */
package com.zalnerix.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopbinding.HeaderShopProductBinding

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun shopLayoutsMapToTheirBindingsAndOthersAreRefused() {
        val header = LayoutInflater.from(context).inflate(R.layout.header_shop_product, null)
        val binding = mapper.getDataBinder(header, R.layout.header_shop_product)
        assertTrue(binding is HeaderShopProductBinding)
        // Seven is the exact size collectDependencies must return, so adding or dropping a
        // dependency mapper fails this line.
        assertEquals(7, mapper.collectDependencies().size)

        assertNull(mapper.getDataBinder(View(context), R.layout.item_shop_product))
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(header, R.layout.fragment_main_shop) }
        // assertThrows also passes on any subclass of the class it is given, so an
        // IllegalArgumentException here would satisfy it too.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(View(context), R.layout.fragment_main_shop) }
    }
}
