package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout itemview_content_workouts_calendar, as data binding generates it; the layout binds no views. */
public class ItemviewContentWorkoutsCalendarBinding extends ViewDataBinding {
    public ItemviewContentWorkoutsCalendarBinding(View root) {
        super(null, root, 0);
    }
}
