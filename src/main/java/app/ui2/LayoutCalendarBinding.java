package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_calendar, as data binding generates it; the layout binds no views. */
public class LayoutCalendarBinding extends ViewDataBinding {
    public LayoutCalendarBinding(View root) {
        super(null, root, 0);
    }
}
