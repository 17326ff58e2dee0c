/*
 * Holds the view binding of the list header with its title text and the onBack callback, both
 * null-checked after the root view is handed to RecyclerViewHolder.
 */
package workout;

import binding.WorkoutViewBinding;

import kotlin.jvm.functions.Function0;

import v2.RecyclerViewHolder;

import app.ui3.AppUtils;

public final class WorkoutHeaderViewHolder extends RecyclerViewHolder {
    public final WorkoutViewBinding binding;
    public final String text;
    public final Function0 onBack;

    public WorkoutHeaderViewHolder(WorkoutViewBinding binding, String text, Function0 onBack) {
        super(binding.root);
        AppUtils.checkParameterNotNull(text, "text");
        AppUtils.checkParameterNotNull(onBack, "onBack");
        this.binding = binding;
        this.text = text;
        this.onBack = onBack;
    }
}
