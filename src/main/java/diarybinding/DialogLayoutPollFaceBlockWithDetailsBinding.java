package diarybinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_layout_poll_face_block_with_details, as data binding generates it; the layout binds no views.
 */
public class DialogLayoutPollFaceBlockWithDetailsBinding extends ViewDataBinding {
    public DialogLayoutPollFaceBlockWithDetailsBinding(View root) {
        super(null, root, 0);
    }
}
