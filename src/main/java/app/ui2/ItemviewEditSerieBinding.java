package app.ui2;

import android.view.View;

/** The generated implementation of SerieItemBinding. */
public class ItemviewEditSerieBinding extends SerieBinding {
    public ItemviewEditSerieBinding(View root) {
        super(root);
    }
}
