/*
 * Feeds a RecyclerView with one product-detail header followed by one row per element of
 * highlights. Position 0 has view type 0 and is built as a ProductDetailViewHolder holding the
 * product, listener, currency, column count and item spacing. Every later position has type 1, is
 * built as an ErrorLogViewHolder and is bound to the highlights element one index back, so those
 * elements must be ErrorLogEntry objects. The header shows name, description and prices, and shows
 * the highlights title and list only when highlights is non-empty.
 */
package shop.adapters;

import formatting.PriceFormatter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import java.util.ArrayList;

import bindings.ProductDetailBinding;
import holders.ErrorLogViewHolder;
import itembindings.ErrorLogItemBinding;
import entries.ErrorLogEntry;
import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

public final class ProductDetailAdapter extends RecyclerAdapter {

    public final Product product;
    /**
     * Raw list whose size sets the row count and whose elements are cast to ErrorLogEntry on bind,
     * so it must not be null.
     */
    public final ArrayList highlights;
    public final ProductActionListener listener;
    public final Currency currency;
    public final int columnCount;
    public final int itemSpacing;

    /**
     * The fragment is stored as a ProductActionListener, so ShopProductFragment has to be
     * assignable to that interface.
     */
    public ProductDetailAdapter(Product productSelected,
                                ArrayList highlightsProducts,
                                ShopProductFragment listener,
                                Currency currency,
                                int columnCount,
                                int itemSpacing) {

        super();

        this.product = productSelected;
        this.highlights = highlightsProducts;
        this.listener = listener;
        this.currency = currency;
        this.columnCount = columnCount;
        this.itemSpacing = itemSpacing;

    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header: 3 highlights give 4 rows at positions 0 to 3,
        // and an empty list still gives the header alone.
        return highlights.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Only position 0 yields type 0, which onCreateViewHolder turns into the header; every
        // other position yields 1.
        return position == 0 ? 0 : 1;
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final boolean hasHighlights;

        if (holder instanceof ProductDetailViewHolder) {
            ProductDetailViewHolder detailViewHolder = (ProductDetailViewHolder) holder;

           // Read from the current list on each header bind, so highlight visibility follows the
           // list whenever the header is rebound.
           hasHighlights = !this.highlights.isEmpty();

            final ProductDetailBinding binding = detailViewHolder.binding;
            final TextView nameText = binding.productName;
            // The product comes from the holder, where it was set at creation from this adapter's
            // product, not from the position.
            final Product product = detailViewHolder.product;
            nameText.setText(product.getName());
            String description = product.getDescription();

            View topDivider = binding.topDivider;

            View bottomDivider = binding.bottomDivider;

            final TextView descriptionText = binding.productDescription;

            // A null or empty description hides the text and both dividers together; otherwise all
            // three are made visible, so a reused header never keeps the opposite state.
            if (description == null || description.length() == 0) {
                topDivider.setVisibility(View.GONE);
                bottomDivider.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
            } else {
                topDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(product.getDescription());
            }

            Price price = product.getPriceProduct();
            // Without a price, neither price view is changed by this bind.
            if (price != null) {

                double priceBeforeDiscount = price.getPriceBeforeDiscount();

                TextView oldPriceText = binding.oldPriceText;
                TextView priceText = binding.priceText;



                // Only a positive pre-discount price counts as a discount; zero or a negative
                // value hides the old price and shows only the current one.
                if (priceBeforeDiscount > (double) 0) {

                    // Strike-through is added to the paint's existing flags.
                    oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The amount and the currency symbol are joined with no space, so an amount
                    // formatted as 20.00 with the symbol $ reads 20.00$.
                    String oldPriceString =
                            String.format("%s%s",
                                    PriceFormatter.format(2, price.getPriceBeforeDiscount()),
                                    detailViewHolder.currency.getSymbol());

                    oldPriceText.setText(oldPriceString);
                    oldPriceText.setVisibility(View.VISIBLE);

                    priceText.setText(String.format("%s%s",
                            PriceFormatter.format(2, price.getPrice()),
                            detailViewHolder.currency.getSymbol()));

                } else {

                    priceText.setText(String.format("%s%s",
                            PriceFormatter.format(2, price.getPrice()),
                            detailViewHolder.currency.getSymbol()));
                    oldPriceText.setVisibility(View.GONE);

                }

            }


            TextView highlightsTitle = binding.highlightsTitle;

            // The title and the nested list share one visibility, so both disappear when
            // highlights is empty.
            highlightsTitle.setVisibility(hasHighlights ? View.VISIBLE : View.GONE);

            RecyclerView highlightsList = binding.highlightsList;

            highlightsList.setVisibility(hasHighlights ? View.VISIBLE : View.GONE);

        } else if (holder instanceof ErrorLogViewHolder) {
            ErrorLogViewHolder logViewHolder = (ErrorLogViewHolder) holder;
            // Shifted by one because position 0 is the header, so position 1 binds highlights
            // index 0.
            Object item = highlights.get(position - 1);
            ErrorLogEntry logEntry = (ErrorLogEntry) item;

            logViewHolder.bind(logEntry);

        }
    }



    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerViewHolder viewHolder;

        // Type 0 inflates the detail binding without attaching it to parent; any other type gets
        // an ErrorLogViewHolder that shares this adapter's listener and currency.
        if (viewType == 0) {
            final ProductDetailBinding binding = ProductDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
             viewHolder = new ProductDetailViewHolder(binding, this.product, this.listener, this.currency, this.columnCount, this.itemSpacing);
        } else {
            viewHolder = new ErrorLogViewHolder(ErrorLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.listener, this.currency);
        }

        return viewHolder;
    }
}
