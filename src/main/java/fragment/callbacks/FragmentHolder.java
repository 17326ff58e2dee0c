/*
 * Wraps one weighing history fragment reference, which the observer passes to the history adapter.
 */
package fragment.callbacks;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

public final class FragmentHolder {
    public final WeigingHistoryFragment fragment;

    public FragmentHolder(WeigingHistoryFragment fragmentint) {
        this.fragment = fragmentint;
    }
}
