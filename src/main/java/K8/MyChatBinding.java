/*
 * Binds fragment_my_chat's call card and the call component inside it, each found by id once when
 * the binding is built.
 */
package K8;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * Binding of layout fragment_my_chat, as data binding generates it: the incoming-call card.
 */
public class MyChatBinding extends ViewDataBinding {
    public final View cardVideocallComponent;
    public final VideoCallComponent videocallComponent;

    public MyChatBinding(View root) {
        super(null, root, 0);
        cardVideocallComponent = root.findViewById(R.id.card_videocall_component);
        videocallComponent = root.findViewById(R.id.videocall_component);
    }

    /**
     * A null parent means the root's layout_ attributes from the XML take effect only once some
     * container adds the view.
     */
    public static MyChatBinding inflate(LayoutInflater inflater) {
        return new MyChatBinding(inflater.inflate(R.layout.fragment_my_chat, null, false));
    }
}
