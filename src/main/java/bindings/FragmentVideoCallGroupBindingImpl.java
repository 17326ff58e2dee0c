package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_video_call_group as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class FragmentVideoCallGroupBindingImpl extends ViewDataBinding {
    public FragmentVideoCallGroupBindingImpl(View root) {
        super(null, root, 0);
    }
}
