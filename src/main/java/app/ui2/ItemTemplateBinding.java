package app.ui2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the item_template layout (a routine template row): its picture and description.
 */
public final class ItemTemplateBinding {
    public final FrameLayout root;
    public final ImageView ivObsaLinTemplate;
    public final TextView description;

    /** The last argument is the merged bindings' kind, left by R8; this layout has one kind. */
    public ItemTemplateBinding(FrameLayout root, ImageView ivObsaLinTemplate, TextView description, int kind) {
        this.root = root;
        this.ivObsaLinTemplate = ivObsaLinTemplate;
        this.description = description;
    }
}
