package bindings;

import android.view.View;

import databinding.CooperTestBinding;

/**
 * Binding of layout fragment_cooper_test as the data-binding mapper builds it: the test screen's CooperTestBinding.
 */
public class CooperTestBindingImpl extends CooperTestBinding {
    public CooperTestBindingImpl(View root) {
        super(root);
    }
}
