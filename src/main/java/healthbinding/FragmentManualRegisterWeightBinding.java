/*
 * Gives typed access to the views of the manual weight layout: the weight field, the text telling
 * why a weight can't be saved, and the save button. inflate builds the view tree, then the
 * constructor looks each view up by id once.
 */
package healthbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_manual_register_weight, as data binding generates it: the weight field,
 * why it can't be saved, and the save button.
 */
public class FragmentManualRegisterWeightBinding extends ViewDataBinding {
    public final EditText etWeight;
    public final TextView tvWeightError;
    public final Button btnSave;

    public FragmentManualRegisterWeightBinding(View root) {
        // The zero is the count of observed fields, none here, and no binding component is given.
        super(null, root, 0);
        etWeight = root.findViewById(R.id.et_weight);
        tvWeightError = root.findViewById(R.id.tv_weight_error);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public static FragmentManualRegisterWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentManualRegisterWeightBinding(inflater.inflate(R.layout.fragment_manual_register_weight, parent, attachToParent));
    }
}
