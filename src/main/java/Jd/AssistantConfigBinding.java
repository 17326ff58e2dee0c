package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_assistant_config, as data binding generates it; it binds no views.
 */
public class AssistantConfigBinding extends ViewDataBinding {
    public AssistantConfigBinding(View root) {
        super(null, root, 0);
    }
}
