package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** SerieItemBinding as the series editor reads it: the set's button is its delete button. */
public abstract class SerieBinding extends SerieItemBinding {
    public final View deleteButton;
    public final ImageView deleteIcon;
    public final TextView deleteText;

    protected SerieBinding(View root) {
        super(root);
        this.deleteButton = button;
        this.deleteIcon = icon;
        this.deleteText = label;
    }
}
