package binding;

import android.view.View;

import app.ui2.ItemSportOrActivityBinding;

/** The generated implementation of ItemSportOrActivityBinding, with its variable displayMode. */
public class ItemSportOrActivityBindingImpl extends ItemSportOrActivityBinding {
    public int displayMode;
    public long dirtyFlags;

    public ItemSportOrActivityBindingImpl(View root) {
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
