package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_notification_notices_settings, as data binding generates it; it binds no views.
 */
public class NotificationNoticesSettingsBinding extends ViewDataBinding {
    public NotificationNoticesSettingsBinding(View root) {
        super(null, root, 0);
    }
}
