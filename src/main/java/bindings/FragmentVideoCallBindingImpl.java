package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_video_call as the chat's data-binding mapper builds it: the other participant's video and the member's own thumbnail.
 */
public class FragmentVideoCallBindingImpl extends ViewDataBinding {
    public final TextView primaryVideoView;
    public final TextView thumbnailVideoView;

    public FragmentVideoCallBindingImpl(View root) {
        super(null, root, 0);
        primaryVideoView = root.findViewById(R.id.primary_video_view);
        thumbnailVideoView = root.findViewById(R.id.thumbnail_video_view);
    }
}
