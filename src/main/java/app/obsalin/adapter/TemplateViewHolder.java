/*
 * Holds an ItemTemplateBinding for TemplateAdapter rows, using the binding's root as the item
 * view.
 */
package app.obsalin.adapter;

import app.ui2.ItemTemplateBinding;

import recycler.ItemViewHolder;

public final class TemplateViewHolder extends ItemViewHolder {
    public final ItemTemplateBinding binding;

    public TemplateViewHolder(ItemTemplateBinding itemTemplateBinding) {
        super(itemTemplateBinding.root);
        this.binding = itemTemplateBinding;
    }
}
