/*
 * Holds the image item binding for ProductImagesAdapter, and in loadedUrl the url last requested
 * for it, so a rebind can skip reloading.
 */
package shop.adapters;

import v2.RecyclerViewHolder;

import viewbindings.ProductImageItemBinding;

public final class ProductImageViewHolder extends RecyclerViewHolder {

    public final ProductImageItemBinding binding;

    public String loadedUrl;
    public ProductImageViewHolder(ProductImageItemBinding binding) {

        super(binding.getRoot());
        this.binding = binding;
    }


}
