/*
 * Wraps an inflated fragment_conversation view tree and looks up each child once by id in the
 * constructor, so callers read the views as fields. The static inflate method inflates the layout
 * and passes its root to that constructor. The binding keeps primaryColor itself and pushes it to
 * both the toolbar and the send bar on every set. Reading the color back therefore returns the
 * last value applied, not one taken from the views.
 */
package K8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.components.LoadingView;
import com.zalnerix.chat.ui.components.ToolbarConversationComponent;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * Binding of layout fragment_conversation, as data binding generates it: toolbar, messages list
 * (duration), send bar, media download progress, the incoming-call card and the loading view; primaryColor tints the toolbar and send bar.
 */
public class ConversationBinding extends ViewDataBinding {
    public final ToolbarConversationComponent toolbarConversation;
    public final RecyclerView duration;
    public final BottomBarSendMessageComponent bottomBarSendMessage;
    public final ProgressBar pbDownloadingMedia;
    public final View cardVideocallComponent;
    public final VideoCallComponent videocallComponent;
    public final LoadingView loadingView;
    private int primaryColor;

    public ConversationBinding(View root) {
        super(null, root, 0);
        // findViewById returns null for an id absent from the layout, and nothing here checks for
        // it.
        toolbarConversation = root.findViewById(R.id.toolbar_conversation);
        duration = root.findViewById(R.id.duration);
        bottomBarSendMessage = root.findViewById(R.id.bottom_bar_send_message);
        pbDownloadingMedia = root.findViewById(R.id.pb_downloading_media);
        cardVideocallComponent = root.findViewById(R.id.card_videocall_component);
        videocallComponent = root.findViewById(R.id.videocall_component);
        loadingView = root.findViewById(R.id.loading_view);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // The setter dereferences both components, so both ids must be present in the inflated
        // layout.
        toolbarConversation.setCustomColor(primaryColor);
        bottomBarSendMessage.setCustomColor(primaryColor);
    }

    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params, and the inflated root
        // itself is returned.
        return new ConversationBinding(inflater.inflate(R.layout.fragment_conversation, parent, attachToParent));
    }
}
