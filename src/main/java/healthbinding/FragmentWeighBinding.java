package healthbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_weigh, as data binding generates it: the button to enter the weight by
 * hand.
 */
public class FragmentWeighBinding extends ViewDataBinding {
    public final Button btnManual;

    public FragmentWeighBinding(View root) {
        super(null, root, 0);
        btnManual = root.findViewById(R.id.btn_manual);
    }

    public static FragmentWeighBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentWeighBinding(inflater.inflate(R.layout.fragment_weigh, parent, attachToParent));
    }
}
