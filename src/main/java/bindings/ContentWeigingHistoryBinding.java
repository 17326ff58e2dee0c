/*
 * Keeps the weighing-history content views passed to the constructor: a layout, header, chart, tab
 * bar and two texts.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout content_weiging_history, as data binding generates it: its views are found by
 * their binding tags.
 */
public class ContentWeigingHistoryBinding extends ViewDataBinding {
    /** No view is found by id. */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Each field is set once from its same-named argument; a null argument leaves it null.
     */
    public final LinearLayout contentLayout;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt chart;
    public final TabLayout tabLayout;
    /**
     * secondText precedes firstText in the constructor too, and both are TextViews, so a swap
     * compiles and binds the wrong views.
     */
    public final TextView secondText;
    public final TextView firstText;
    /**
     * Starts at zero and nothing here changes it.
     */
    public long dirtyFlags;

    public ContentWeigingHistoryBinding(Object bindingComponent, View root, LinearLayout contentLayout, HeaderAssistant headerAssistant,
            LineChartExt chart, TabLayout tabLayout, TextView secondText, TextView firstText) {
        // Declares zero observable fields to the base binding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.headerAssistant = headerAssistant;
        this.chart = chart;
        this.tabLayout = tabLayout;
        this.secondText = secondText;
        this.firstText = firstText;
    }
}
