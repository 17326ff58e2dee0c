package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_data_download_settings, as data binding generates it; it binds no views.
 */
public class DataDownloadSettingsBinding extends ViewDataBinding {
    public DataDownloadSettingsBinding(View root) {
        super(null, root, 0);
    }
}
