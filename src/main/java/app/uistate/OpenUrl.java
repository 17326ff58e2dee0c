/*
 * UiAction holding a URL string, which is checked for null before it is stored.
 */
package app.uistate;

import app.ui3.AppUtils;

public final class OpenUrl extends UiAction {
    public final String url;

    public OpenUrl(String url) {
        super();
        AppUtils.checkParameterNotNull(url, "url");
        this.url = url;
    }
}
