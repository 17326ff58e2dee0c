package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/**
 * The registration layout's binding, as data binding generates its base class: the sport or
 * activity's name, the value typed for it, its buttons and the loading view.
 */
public abstract class RegisterActivityBinding extends ViewDataBinding {
    public final TextView title;
    public final EditText valueInput;
    public final Button saveButton;
    public final Button closeButton;
    public final View loadingView;

    protected RegisterActivityBinding(View root) {
        super(null, root, 0);
        this.title = root.findViewById(R.id.title);
        this.valueInput = root.findViewById(R.id.value_input);
        this.saveButton = root.findViewById(R.id.save_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.loadingView = root.findViewById(R.id.loading_view);
    }
}
