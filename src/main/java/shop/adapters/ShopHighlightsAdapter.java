/*
 * Binds each product of a ShopHighlightsProducts, in list order, to one row type showing name,
 * short description, default image and prices. Both the row count and each bound product are read
 * from getProductsHighlights on every call, so position p always shows element p of that list.
 * Each bind requests the image with the preset cache policy, formats prices with the holder's
 * currency symbol and attaches a ProductClickHandler tied to this adapter and the product.
 */
package shop.adapters;

import formatting.PriceFormatter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.UrlImage;

import bindings.ProductViewBinding;
import cachepolicy.CachePolicy;
import clickhandlers.ProductClickHandler;
import listeners.ProductClickListener;
import requestoptions.ImageOptions;
import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

public final class ShopHighlightsAdapter extends RecyclerAdapter {

    public static final int DEFAULT_TYPE = 0;

    public final ShopHighlightsProducts highlights;

    public final ProductClickListener listener;

    public final Currency currency;

    /**
     * The listener is typed ShopHighlightClickListener but stored as ProductClickListener, so the
     * former must be assignable to the latter.
     */
    public ShopHighlightsAdapter(ShopHighlightsProducts highlights,
                                 ShopHighlightClickListener listener,
                                 Currency currency) {
        super();

        this.highlights = highlights;
        this.listener = listener;
        this.currency = currency;

    }

    @Override
    public int getItemCount() {

        return highlights.getProductsHighlights().size();

    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder,
                                 int position) {
        Product product = highlights.getProductsHighlights().get(position);
        ShopHighlightViewHolder shopHighlightViewHolder = (ShopHighlightViewHolder) holder;

        ProductViewBinding binding = shopHighlightViewHolder.binding;

        binding.productName.setText(product.getName());
        binding.productDescription.setText(product.getDescriptionShort());

        // Stays null when the product has no default image, and that null url is what gets
        // requested.
        String imageUrl = null;
        UrlImage uri = product.getUrlDefaultImage();
        if (uri != null) {
            imageUrl = uri.getUrl();
        }

        ShapeableImageView imageView = binding.productImage;
        com.bumptech.glide.k_2 mGlide = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(imageView).n(imageUrl).u(com.bumptech.glide.b_2.d(imageView).n(null));


        ImageOptions options = mGlide.applyCachePolicy(CachePolicy.PRESET);
        ((com.bumptech.glide.k_2) options).v(imageView);

        Price price = product.getPriceProduct();

        // When the product has no price, both price views are cleared.
        if (price != null) {

            double priceBeforeDiscount = price.getPriceBeforeDiscount();

            TextView oldPriceText = binding.oldPriceText;
            TextView priceText = binding.priceText;



            // A positive pre-discount price shows a struck-through old price beside the current
            // one; zero or less hides the old price.
            if (priceBeforeDiscount > (double) 0) {

                // Strike-through is added to the paint's existing flags.
                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The amount and the symbol are joined with no space, so an amount formatted as
                // 5.00 with the symbol $ reads 5.00$.
                String oldPriceString =
                        String.format("%s%s",
                                PriceFormatter.format(2, price.getPriceBeforeDiscount()),
                                shopHighlightViewHolder.currency.getSymbol());

                oldPriceText.setText(oldPriceString);
                oldPriceText.setVisibility(View.VISIBLE);

                priceText.setText(String.format("%s%s",
                        PriceFormatter.format(2, price.getPrice()),
                        shopHighlightViewHolder.currency.getSymbol()));

            } else {

                priceText.setText(String.format("%s%s",
                        PriceFormatter.format(2, price.getPrice()),
                        shopHighlightViewHolder.currency.getSymbol()));
                // Hidden here because a reused row may still show an old price from a discounted
                // product.
                oldPriceText.setVisibility(View.GONE);

            }

        } else {
            binding.priceText.setText("");
            binding.oldPriceText.setVisibility(View.GONE);
        }

        // A new handler is made on every bind, so a reused row reports the product it shows now,
        // not the one it showed before.
        shopHighlightViewHolder.itemView.setOnClickListener(new ProductClickHandler(
                this,
                23,
                product
        ));


    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent,
                                                 int viewType) {

        // viewType is ignored because every row uses the same layout, and the binding is not
        // attached to parent here.
        ProductViewBinding binding = ProductViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // Every holder gets the adapter's currency, which the bind step reads back from the
        // holder.
        return new ShopHighlightViewHolder(binding, currency);
    }





}
