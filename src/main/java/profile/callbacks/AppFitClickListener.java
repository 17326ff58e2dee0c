/*
 * Handles the clicks of the fit connection screen, chosen by kind. Kind 0 runs the fragment's back
 * callback. Kind 1 opens a fixed policy page through LinkUtils with the custom app. Any other kind
 * asks for the health client's permissions through the fragment's permission launcher. The
 * listener keeps no state of its own and reads the fragment's fields at the moment of each click.
 */
package profile.callbacks;

import android.content.Context;
import android.view.View;

import app.ui3.AppUtils;

import com.zalnerix.profile.ui.fragments.AppFitFragment;

import customapp.CustomAppRepository;

import collections.ArrayUtilsKt;

import utils.LinkUtils;

import functions.ActionCallback;

public final class AppFitClickListener implements View.OnClickListener {
    /**
     * 0 for back, 1 for the policy link, anything else for the permission request.
     */
    public final int kind;
    public final AppFitFragment fragment;

    public AppFitClickListener(AppFitFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        AppFitFragment appFitFragment = this.fragment;
        switch (index) {
            case 0:
                int appBannerView = AppFitFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(appFitFragment, "this$0");
                ActionCallback callbackInit = appFitFragment.backCallback;
                // With no back callback set, the click does nothing.
                if (callbackInit != null) {
                    callbackInit.invoke();
                }
                return;
            case 1:
                int webViewInit = AppFitFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(appFitFragment, "this$0");
                Context applicationInit = appFitFragment.requireContext();
                String urlService = "https://developers.google.com/terms/api-services-user-data-policy";
                // The custom app from the repository is passed along with the context and the page
                // address.
                LinkUtils.openUrl(((CustomAppRepository) appFitFragment.customAppRepository.getValue()).getCustomApp(), applicationInit, urlService);
                return;
            default:
                int permissionsInit = AppFitFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(appFitFragment, "this$0");
                // The permission collection becomes a String array, the form the launcher takes.
                appFitFragment.permissionLauncher.launch(ArrayUtilsKt.toArray(appFitFragment.getViewModel().healthClient.permissions, new String[0]));
                return;
        }
    }
}
