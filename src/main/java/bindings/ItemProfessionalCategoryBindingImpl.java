package bindings;

import android.view.View;

/**
 * Binding of layout item_professional_category as the chat's data-binding mapper builds it: the ItemProfessionalCategoryBinding that its screen uses.
 */
public class ItemProfessionalCategoryBindingImpl extends ItemProfessionalCategoryBinding {
    public ItemProfessionalCategoryBindingImpl(View root) {
        super(root);
    }
}
