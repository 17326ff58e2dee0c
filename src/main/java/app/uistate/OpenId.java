/*
 * UiAction carrying a string id; a null id is rejected on construction.
 */
package app.uistate;

import app.ui3.AppUtils;

public final class OpenId extends UiAction {

    public final String id;

    public OpenId(String str) {
        super();
        AppUtils.checkParameterNotNull(str, "id");
        this.id = str;
    }
}
