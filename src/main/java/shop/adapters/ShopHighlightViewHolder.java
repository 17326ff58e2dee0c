/*
 * Row holder for ShopHighlightsAdapter: it wraps a product view binding around its root view and
 * keeps the currency whose symbol follows each formatted price.
 */
package shop.adapters;

import com.zalnerix.common.entities.api.Currency;

import bindings.ProductViewBinding;
import v2.RecyclerViewHolder;

public final class ShopHighlightViewHolder extends RecyclerViewHolder {

    public final ProductViewBinding binding;

    public final Currency currency;

    public ShopHighlightViewHolder(ProductViewBinding binding,
                                   Currency currency) {

        super(binding.root);


        this.binding = binding;
        this.currency = currency;

    }


}
