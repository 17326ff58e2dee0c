/*
 * Answers the fit permission dialog. When granted is true, it asks again for the health client's
 * permissions through the launcher. Otherwise it opens this app's details page in the system
 * settings. Cancel does nothing.
 */
package profile.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalnerix.profile.ui.fragments.AppFitFragment;

import collections.ArrayUtilsKt;

import dialogs.PermissionDialogListener;

public final class AppFitPermissionCallback implements PermissionDialogListener {
    /**
     * Fixed at creation; picks which of the two paths onResult takes.
     */
    public final boolean granted;
    public final AppFitFragment fragment;

    public AppFitPermissionCallback(AppFitFragment fragmentint, boolean bool) {
        this.granted = bool;
        this.fragment = fragmentint;
    }

    @Override
    public final void onResult() {
        boolean b5 = this.granted;
        AppFitFragment appFitFragment = this.fragment;
        if (b5) {
            appFitFragment.permissionLauncher.launch(ArrayUtilsKt.toArray(appFitFragment.getViewModel().healthClient.permissions, new String[0]));
        } else {
            Context valdian24 = appFitFragment.getContext();
            // Without a context, nothing is opened.
            if (valdian24 != null) {
                Intent intent2p = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2p.addFlags(268435456);
                Context valdian25 = appFitFragment.getContext();
                // The package Uri names this app's package, read again from the context.
                intent2p.setData(Uri.fromParts("package", valdian25 != null ? valdian25.getPackageName() : null, null));
                valdian24.startActivity(intent2p);
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
