package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout itemview_calendar, as data binding generates it; the layout binds no views. */
public class ItemviewCalendarBinding extends ViewDataBinding {
    public ItemviewCalendarBinding(View root) {
        super(null, root, 0);
    }
}
