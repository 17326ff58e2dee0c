package bindings;

import android.view.View;

import databinding.Vo2TestBinding;

/**
 * Binding of layout fragment_v02_test as the data-binding mapper builds it: the test screen's Vo2TestBinding.
 */
public class FragmentV02TestBinding extends Vo2TestBinding {
    public FragmentV02TestBinding(View root) {
        super(root);
    }
}
