package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_scheduled_video_call as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class FragmentScheduledVideoCallBindingImpl extends ViewDataBinding {
    public FragmentScheduledVideoCallBindingImpl(View root) {
        super(null, root, 0);
    }
}
