package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/** Binding of layout fragment_weiging_history as the weighing history reads it: the history's list, its progress, and the theme colour variable. */
public abstract class FragmentWeighingHistoryBinding extends ViewDataBinding {
    public final RecyclerView historyList;
    public final View progressView;
    public int themeColor;

    protected FragmentWeighingHistoryBinding(View root) {
        super(null, root, 0);
        historyList = root.findViewById(R.id.history_list);
        progressView = root.findViewById(R.id.progress_view);
    }
}
