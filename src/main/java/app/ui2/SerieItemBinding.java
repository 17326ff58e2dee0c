/*
 * Holds the views of one set row, each looked up by id once when the binding is built;
 * SerieBinding and its subclass expose the same button views again under delete names.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/** Binding of layout itemview_edit_serie (one set: its number, values and button), as data binding generates it. */
public abstract class SerieItemBinding extends ViewDataBinding {
    public final TextView serieNumber;
    public final TextView serieValues;
    public final View button;
    public final ImageView icon;
    public final TextView label;

    protected SerieItemBinding(View root) {
        // No data binding component and zero observed local fields, so the base class has nothing
        // to rebind.
        super(null, root, 0);
        this.serieNumber = root.findViewById(R.id.serie_number);
        this.serieValues = root.findViewById(R.id.serie_values);
        this.button = root.findViewById(R.id.serie_button);
        this.icon = root.findViewById(R.id.serie_button_icon);
        this.label = root.findViewById(R.id.serie_button_label);
    }
}
