package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/**
 * Binding of layout fragment_v02_test, as data binding generates it: the title in the theme colour and the list
 * of the test's inputs.
 */
public class Vo2TestBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView rvVo2Inputs;
    private Integer primaryColor;

    public Vo2TestBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(R.id.health_test_title);
        rvVo2Inputs = root.findViewById(R.id.rv_vo2_inputs);
    }

    public static Vo2TestBinding inflate(LayoutInflater inflater) {
        return new Vo2TestBinding(inflater.inflate(R.layout.fragment_v02_test, null, false));
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    /** The layout's variable primaryColor: the colour of the title. */
    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
        title.setTextColor(primaryColor);
    }
}
