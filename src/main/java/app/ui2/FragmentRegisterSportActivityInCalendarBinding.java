package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_register_sport_activity_in_calendar, as data binding generates it; the layout binds no views. */
public class FragmentRegisterSportActivityInCalendarBinding extends ViewDataBinding {
    public FragmentRegisterSportActivityInCalendarBinding(View root) {
        super(null, root, 0);
    }
}
