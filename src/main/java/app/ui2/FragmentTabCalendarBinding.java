package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_tab_calendar, as data binding generates it; the layout binds no views. */
public class FragmentTabCalendarBinding extends ViewDataBinding {
    public FragmentTabCalendarBinding(View root) {
        super(null, root, 0);
    }
}
