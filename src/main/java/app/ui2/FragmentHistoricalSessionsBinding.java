package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_historical_sessions, as data binding generates it; the layout binds no views. */
public class FragmentHistoricalSessionsBinding extends ViewDataBinding {
    public FragmentHistoricalSessionsBinding(View root) {
        super(null, root, 0);
    }
}
