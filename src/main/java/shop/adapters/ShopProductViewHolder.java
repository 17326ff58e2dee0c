/*
 * Row holder for ShopProductsAdapter that wraps the shop product binding around its root and keeps
 * the click listener; ShopProductsAdapter passes the holder itself to each row's
 * ProductClickHandler.
 */
package shop.adapters;

import v2.RecyclerViewHolder;

import bindings.ShopProductBinding;
import listeners.ProductClickListener;

public final class ShopProductViewHolder extends RecyclerViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final ShopProductBinding binding;

    public final ProductClickListener listener;

    public ShopProductViewHolder(ShopProductBinding binding,
                                 ProductClickListener listener) {

        super(binding.root);
        this.binding = binding;
        this.listener = listener;

    }


}
