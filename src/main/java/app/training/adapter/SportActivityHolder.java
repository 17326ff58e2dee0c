/*
 * Recycler holder for one sport-or-activity row. It keeps the row's binding, the delegate and the
 * shared selection object, which SportActivityAdapter reads when binding and passes on with the
 * holder to the switch handler. The constructor checks all three for null.
 */
package app.training.adapter;

import actions.AddOrReplaceDelegate;

import app.ui2.ItemSportOrActivityBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import recycler.RecyclerHolder;

import app.ui3.AppUtils;

public final class SportActivityHolder extends RecyclerHolder {

    public final ItemSportOrActivityBinding binding;
    public final AddOrReplaceDelegate delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public SportActivityHolder(ItemSportOrActivityBinding binding, AddOrReplaceDelegate delegate, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace) {
        super(binding.g);
        AppUtils.checkParameterNotNull(binding, "binding");
        AppUtils.checkParameterNotNull(delegate, "delegate");
        AppUtils.checkParameterNotNull(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = binding;
        this.delegate = delegate;
        this.elementsSelected = elementsSelectedToAddOrReplace;
    }
}
