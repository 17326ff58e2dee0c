package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout snackbar_training_progress, as data binding generates it; the layout binds no views. */
public class SnackbarTrainingProgressBinding extends ViewDataBinding {
    public SnackbarTrainingProgressBinding(View root) {
        super(null, root, 0);
    }
}
