/*
 * Holds a SingleTextBinding whose root becomes the item view; the context must be non-null.
 */
package app.training.adapter;

import android.content.Context;

import app.simplebindings.SingleTextBinding;
import app.ui3.AppUtils;

import v2.RecyclerViewHolder;

public final class HeaderViewHolder extends RecyclerViewHolder {
    public final SingleTextBinding binding;

    public HeaderViewHolder(SingleTextBinding binding, Context context) {
        super(binding.getRoot());
        AppUtils.checkParameterNotNull(context, "context");
        this.binding = binding;
    }
}
