/*
 * Shows one shop product. It reads the product id from the activity's intent and asks the view
 * model to load it. On each loaded detail it rebuilds the image gallery and the details list; on
 * failure it shows an error text. Tapping a highlighted product opens another product screen on
 * top of this one.
 */
package com.zalnerix.shop.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.shop.nav.ShopProductActivityArgs
import com.zalnerix.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.ui.activities.ShopProductActivity
import com.zalnerix.shop.ui.viewmodels.ShopProductViewModel
import entries.ErrorLogEntry
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.adapters.ProductActionListener
import shop.adapters.ProductDetailAdapter
import shop.adapters.ProductImagesAdapter

/** A product of the shop: its image gallery, then its name, description, prices and the highlighted products, two a row. */
class ShopProductFragment : Fragment(), ProductActionListener {
    private val viewModel: ShopProductViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shop_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing extras become an empty Bundle rather than null.
        val args = ShopProductActivityArgs.fromBundle(requireActivity().intent.extras ?: Bundle())
        val images = ViewCompat.requireViewById<ViewPager2>(view, R.id.vp_product_images)
        val details = ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_product_detail)
        val error = ViewCompat.requireViewById<TextView>(view, R.id.tv_product_error)
        details.layoutManager = LinearLayoutManager(requireContext())
        // Fires for every loaded detail and replaces both adapters, so a reload redraws the whole
        // screen.
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            images.adapter = ProductImagesAdapter(ArrayList(detail.product.urlImages.orEmpty()))
            // Pairs the highlights into rows of two. For example, five highlights become [a, b],
            // [c, d], [e]; getOrNull makes the last row's second item null.
            val rows = detail.highlights.chunked(2).map { ErrorLogEntry(it[0], it.getOrNull(1)) }
            details.adapter = ProductDetailAdapter(detail.product, ArrayList(rows), this, detail.currency, 2, 0)
        }
        viewModel.failed.observe(viewLifecycleOwner) { error.visibility = if (it) View.VISIBLE else View.GONE }
        // Called on every view creation, so after a rotation the product is fetched again even
        // though the view model is retained.
        viewModel.load(args.idProduct)
    }

    /**
     * Opens a new activity, so going back returns to this product.
     */
    override fun onProductClick(product: Product) {
        startActivity(Intent(requireContext(), ShopProductActivity::class.java).putExtra("idProduct", product.id))
    }
}
