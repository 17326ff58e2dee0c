package K8;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.chat.R;

/**
 * Binding of layout fragment_my_chat, as data binding generates it; the screen reads no view of it.
 */
public class MyChatBinding extends ViewDataBinding {
    public MyChatBinding(View root) {
        super(null, root, 0);
    }

    public static MyChatBinding inflate(LayoutInflater inflater) {
        return new MyChatBinding(inflater.inflate(R.layout.fragment_my_chat, null, false));
    }
}
