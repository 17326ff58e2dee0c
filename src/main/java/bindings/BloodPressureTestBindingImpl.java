package bindings;

import android.view.View;

import databinding.BloodPressureTestBinding;

/**
 * Binding of layout fragment_blood_pressure_test as the data-binding mapper builds it: the test screen's BloodPressureTestBinding.
 */
public class BloodPressureTestBindingImpl extends BloodPressureTestBinding {
    public BloodPressureTestBindingImpl(View root) {
        super(root);
    }
}
