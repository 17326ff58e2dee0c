/*
 * Keeps the strength-test content views that are passed to the constructor; the class looks
 * nothing up itself.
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
 * Binding of layout content_strength_test, as data binding generates it: its views are found by
 * their binding tags.
 */
public class ContentStrengthTestBinding extends ViewDataBinding {
    /** No view is found by id. */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Each view field is set once from the argument of the same name, so a null argument leaves it
     * null.
     */
    public final LinearLayout contentLayout;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt chart;
    public final LinearLayout lowerLayout;
    public final TabLayout tabLayout;
    /**
     * The texts arrive as second, first, fourth, not in numeric order, and all are TextViews, so
     * swapped arguments bind the wrong views without any error.
     */
    public final TextView secondText;
    public final TextView firstText;
    public final TextView fourthText;
    /**
     * Starts at zero and nothing here changes it.
     */
    public long dirtyFlags;

    public ContentStrengthTestBinding(Object bindingComponent, View root, LinearLayout contentLayout, HeaderAssistant headerAssistant,
            LineChartExt chart, LinearLayout lowerLayout, TabLayout tabLayout, TextView secondText, TextView firstText, TextView fourthText) {
        // Declares zero observable fields to the base binding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.headerAssistant = headerAssistant;
        this.chart = chart;
        this.lowerLayout = lowerLayout;
        this.tabLayout = tabLayout;
        this.secondText = secondText;
        this.firstText = firstText;
        this.fourthText = fourthText;
    }
}
