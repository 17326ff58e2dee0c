package diarybinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_layout_poll_face_block, as data binding generates it; the layout binds no views.
 */
public class DialogLayoutPollFaceBlockBinding extends ViewDataBinding {
    public DialogLayoutPollFaceBlockBinding(View root) {
        super(null, root, 0);
    }
}
