/*
 * UiAction that carries one RedeemViewData. The constructor rejects a null value before storing
 * it, so the field is set to a non-null value at construction.
 */
package app.uistate;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

public final class ShowRedeem extends UiAction {
    public final RedeemViewData redeemData;

    public ShowRedeem(RedeemViewData redeemViewData) {
        super();
        AppUtils.checkParameterNotNull(redeemViewData, "redeemViewData");
        this.redeemData = redeemViewData;
    }
}
