package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/** Binding of layout fragment_weighing_history, as data binding generates it: the history's list, its progress, and the theme colour variable. */
public class FragmentWeighingHistoryBinding extends ViewDataBinding {
    public final RecyclerView historyList;
    public final View progressView;
    public int themeColor;

    public FragmentWeighingHistoryBinding(View root) {
        super(null, root, 0);
        historyList = root.findViewById(R.id.history_list);
        progressView = root.findViewById(R.id.progress_view);
    }

    public static FragmentWeighingHistoryBinding inflate(LayoutInflater inflater) {
        return new FragmentWeighingHistoryBinding(inflater.inflate(R.layout.fragment_weighing_history, null, false));
    }
}
