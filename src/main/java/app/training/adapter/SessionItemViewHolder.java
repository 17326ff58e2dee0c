/*
 * Keeps a month binding, its context and an int that SessionHistoryAdapter fills with its limit
 * and forwards to each session row; the context must be non-null.
 */
package app.training.adapter;

import android.content.Context;

import app.bindings.MonthSessionsBinding;
import app.ui3.AppUtils;

import v2.RecyclerViewHolder;

public final class SessionItemViewHolder extends RecyclerViewHolder {
    public final MonthSessionsBinding binding;
    public final Context context;
    public final int position;

    public SessionItemViewHolder(MonthSessionsBinding binding, Context context, int position) {
        super(binding.getRoot());
        AppUtils.checkParameterNotNull(context, "context");
        this.binding = binding;
        this.context = context;
        this.position = position;
    }
}
