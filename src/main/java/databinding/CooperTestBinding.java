package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/**
 * Binding of layout fragment_cooper_test, as data binding generates it: the title in the theme colour and the list
 * of the test's inputs.
 */
public class CooperTestBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView rvCooperInputs;
    private Integer primaryColor;

    public CooperTestBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(R.id.health_test_title);
        rvCooperInputs = root.findViewById(R.id.rv_cooper_inputs);
    }

    public static CooperTestBinding inflate(LayoutInflater inflater) {
        return new CooperTestBinding(inflater.inflate(R.layout.fragment_cooper_test, null, false));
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
