package app.ui2;

import android.view.View;

import databinding.RegisterActivityBinding;

/** Binding of layout fragment_register_sport_activity_in_calendar, as data binding generates it. */
public class FragmentRegisterSportActivityInCalendarBinding extends RegisterActivityBinding {
    public FragmentRegisterSportActivityInCalendarBinding(View root) {
        super(root);
    }
}
