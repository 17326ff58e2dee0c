package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout itemview_content_session_history, as data binding generates it; the layout binds no views. */
public class ItemviewContentSessionHistoryBinding extends ViewDataBinding {
    public ItemviewContentSessionHistoryBinding(View root) {
        super(null, root, 0);
    }
}
