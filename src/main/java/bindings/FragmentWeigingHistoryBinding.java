package bindings;

import android.view.View;

import databinding.FragmentWeighingHistoryBinding;

/** The generated implementation of FragmentWeighingHistoryBinding (layout fragment_weiging_history). */
public class FragmentWeigingHistoryBinding extends FragmentWeighingHistoryBinding {
    public FragmentWeigingHistoryBinding(View root) {
        super(root);
    }
}
