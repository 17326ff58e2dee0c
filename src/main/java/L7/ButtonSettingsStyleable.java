package L7;

import com.zalnerix.settings.R;

/** The attributes of a ButtonSettings row: 0 hides the icon, 1 is the title. */
public final class ButtonSettingsStyleable {
    public static final int[] attributes = R.styleable.ButtonSettings;
}
