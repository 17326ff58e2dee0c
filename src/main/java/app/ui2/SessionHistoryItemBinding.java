package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/** Binding of layout itemview_content_session_history (one dated session row), as data binding generates it. */
public abstract class SessionHistoryItemBinding extends ViewDataBinding {
    /** The binding's first local field index. */
    public static final int INIT = 0;
    public final TextView dateText;

    protected SessionHistoryItemBinding(View root) {
        super(null, root, 0);
        this.dateText = root.findViewById(R.id.date_text);
    }
}
