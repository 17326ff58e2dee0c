package app.ui2;

import android.view.View;

/** The generated implementation of SessionHistoryItemBinding, with its variable position. */
public class ItemviewContentSessionHistoryBinding extends SessionHistoryItemBinding {
    public int position;
    public long dirtyFlags;

    public ItemviewContentSessionHistoryBinding(View root) {
        super(root);
    }

    /** notifyPropertyChanged as R8 renamed it: nothing observes this binding's variables. */
    public void f0() {
    }

    /** requestRebind as R8 renamed it. */
    public void B0() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
