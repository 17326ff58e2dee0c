/*
 * Shows one ShopProductBinding row per element of products. Each bind requests the product's
 * default image, or a null url when it has none, with the preset cache policy. It then writes the
 * raw price, the pre-discount price and the name, and attaches a ProductClickHandler built from
 * the holder and the product.
 */
package shop.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.ArrayList;
import java.util.List;

import bindings.ShopProductBinding;
import cachepolicy.CachePolicy;
import callbacks.ProductListenerImpl;
import clickhandlers.ProductClickHandler;
import listeners.ProductClickListener;
import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

public final class ShopProductsAdapter extends RecyclerAdapter {

    public final List products;
    public final ProductClickListener listener;

    /**
     * A ProductListenerImpl is stored as a ProductClickListener and passed unchanged to every
     * holder.
     */
    public ShopProductsAdapter(ArrayList products,
                               ProductListenerImpl listener) {
        super();
        this.products = products;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        ShopProductViewHolder viewHolder = (ShopProductViewHolder) holder;
        // Elements of the raw list must be Product, or this cast throws.
        Product product = (Product) products.get(position);
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        String imageUrl = urlDefaultImage != null ? urlDefaultImage.getUrl() : null;
        ShopProductBinding binding = viewHolder.binding;
        ShapeableImageView imageView = binding.productImage;
        ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(imageView).n(imageUrl).u(com.bumptech.glide.b_2.d(imageView).n(null)).applyCachePolicy(CachePolicy.PRESET))
                .v(imageView);
        Price priceProduct = product.getPriceProduct();
        // The price is written as String.valueOf of a Double, without PriceFormatter or a currency
        // symbol, so 12.5 shows as 12.5.
        binding.priceText.setText(String.valueOf(priceProduct != null ? Double.valueOf(priceProduct.getPrice()) : null));
        Price priceProductBefore = product.getPriceProduct();
        // Only the text is set; this adapter changes neither the visibility nor the strike-through
        // of the old price.
        binding.oldPriceText.setText(String.valueOf(priceProductBefore != null ? Double.valueOf(priceProductBefore.getPriceBeforeDiscount()) : null));
        binding.productName.setText(product.getName());
        binding.root.setOnClickListener(new ProductClickHandler(viewHolder, 24, product));
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The layout is inflated first and then handed to ShopProductBinding.inflate; viewType is
        // ignored because there is only one row type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558738, parent, false);
        ShopProductBinding binding = ShopProductBinding.inflate(itemView);
        return new ShopProductViewHolder(binding, listener);
    }


}
