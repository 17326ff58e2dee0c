package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/**
 * Binding of layout fragment_blood_pressure_test, as data binding generates it: the title in the theme colour and the list
 * of the test's inputs.
 */
public class BloodPressureTestBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView rvBloodPressureInputs;
    private Integer primaryColor;

    public BloodPressureTestBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(R.id.health_test_title);
        rvBloodPressureInputs = root.findViewById(R.id.rv_blood_pressure_inputs);
    }

    public static BloodPressureTestBinding inflate(LayoutInflater inflater) {
        return new BloodPressureTestBinding(inflater.inflate(R.layout.fragment_blood_pressure_test, null, false));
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
