package healthbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_manual_register_weight, as data binding generates it: the weight field
 * and the save button.
 */
public class FragmentManualRegisterWeightBinding extends ViewDataBinding {
    public final EditText etWeight;
    public final Button btnSave;

    public FragmentManualRegisterWeightBinding(View root) {
        super(null, root, 0);
        etWeight = root.findViewById(R.id.et_weight);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public static FragmentManualRegisterWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentManualRegisterWeightBinding(inflater.inflate(R.layout.fragment_manual_register_weight, parent, attachToParent));
    }
}
