/*
 * UiAction holding a string id that is checked for null before being stored.
 */
package app.uistate;

import app.ui3.AppUtils;

public final class SelectId extends UiAction {
    public final String id;

    public SelectId(String str) {
        super();
        AppUtils.checkParameterNotNull(str, "id");
        this.id = str;
    }
}
