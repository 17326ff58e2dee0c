/*
 * Wraps an ItemTemplateBinding in a RecyclerView holder whose item view is the binding's root,
 * keeping the binding reachable.
 */
package app.obsalin.adapter;

import app.ui2.ItemTemplateBinding;

import recycler.ItemViewHolder;

public final class SimpleBindingViewHolder extends ItemViewHolder {
    public final ItemTemplateBinding binding;

    public SimpleBindingViewHolder(ItemTemplateBinding itemTemplateBinding) {
        super(itemTemplateBinding.root);
        this.binding = itemTemplateBinding;
    }
}
