/*
 * Holds the picture and name views of a professional-category item. The constructor looks both up
 * once, so callers read the fields instead of searching the tree. inflate builds the layout and
 * then binds it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_professional_category, as data binding generates it: the category's
 * picture and name.
 */
public class ItemProfessionalCategoryBinding extends ViewDataBinding {
    public final ImageView ivProfessionalCategoryCard;
    public final TextView tvProfessionalCategoryName;

    public ItemProfessionalCategoryBinding(View root) {
        // The null component and zero observed fields leave this binding with nothing to observe;
        // it only holds views.
        super(null, root, 0);
        // findViewById gives null for an id the layout lacks, so that field is null and no error
        // is raised.
        ivProfessionalCategoryCard = root.findViewById(com.zalnerix.chat.R.id.iv_professional_category_card);
        tvProfessionalCategoryName = root.findViewById(com.zalnerix.chat.R.id.tv_professional_category_name);
    }

    public static ItemProfessionalCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view keeps root as the item's own view;
        // inflating with true would return the parent instead. A true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(com.zalnerix.chat.R.layout.item_professional_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemProfessionalCategoryBinding(root);
    }
}
