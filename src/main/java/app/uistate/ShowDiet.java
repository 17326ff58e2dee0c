/*
 * UiAction that carries one DietViewData, stored as given when it is constructed.
 */
package app.uistate;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class ShowDiet extends UiAction {
    public final DietViewData diet;

    public ShowDiet(DietViewData dietViewData) {
        super();
        this.diet = dietViewData;
    }
}
