/*
 * Recycler holder for a titled-list row. It wraps the root view of a TitledListBinding and keeps
 * that binding, the row index it was created for and the selection object. The constructor rejects
 * a null selection object.
 */
package app.training.adapter;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import app.bindings.TitledListBinding;

import recycler.RecyclerHolder;

import app.ui3.AppUtils;

public final class ElementHolder extends RecyclerHolder {
    public final TitledListBinding binding;
    public final int position;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public ElementHolder(TitledListBinding binding, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int position) {
        super(binding.getRoot());
        AppUtils.checkParameterNotNull(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = binding;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.position = position;
    }
}
