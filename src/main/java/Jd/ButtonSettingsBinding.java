package Jd;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout button_settings, as view binding generates it: the row, its icon and its title.
 */
public final class ButtonSettingsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView title;

    public ButtonSettingsBinding(ConstraintLayout root, AppCompatImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
