package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_delete_account, as data binding generates it; it binds no views.
 */
public class DeleteAccountBinding extends ViewDataBinding {
    public DeleteAccountBinding(View root) {
        super(null, root, 0);
    }
}
