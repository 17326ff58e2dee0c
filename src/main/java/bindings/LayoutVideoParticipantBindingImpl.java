package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_video_participant as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class LayoutVideoParticipantBindingImpl extends ViewDataBinding {
    public LayoutVideoParticipantBindingImpl(View root) {
        super(null, root, 0);
    }
}
