/*
 * Inflates and shows a screen with a required fragment container, like the manual weight screen,
 * but on a session base activity and with a broadcast receiver. The receiver is registered at the
 * end of onCreate and unregistered in onDestroy.
 */
package com.zalnerix.health.ui.activities;

import X8.BaseSessionActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;

import appbase.NavRouteArgs;

import app.ui3.AppUtils;

public final class RegisterWeightActivity extends BaseSessionActivity {
    /**
     * Created once per activity in the field initializer, so registration and unregistration both
     * use this same object, which unregisterReceiver requires.
     */
    public final NavRouteArgs signOffReceiver = new NavRouteArgs(13, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View activityLayout = getLayoutInflater().inflate(2131558446, null, false);

        int fragmentId = 2131362548;
        // If d_2.Z returns null, creation stops with the resource name of id 2131362548 before any
        // receiver is registered.
        FragmentContainerView fragmentContainer = (FragmentContainerView) d_2.Z(fragmentId, activityLayout);
        if (fragmentContainer == null) {
            String missingId = activityLayout.getResources().getResourceName(fragmentId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ConstraintLayout contentView = (ConstraintLayout) activityLayout;
        setContentView(contentView);

        // Listen for the app-wide sign-off broadcast.
        IntentFilter filter = new IntentFilter("com.Intelinova.TgApp.SIGN_OFF");
        AppUtils.registerReceiverCompat(this, signOffReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, while the activity is still a valid context.
        unregisterReceiver(signOffReceiver);
        super.onDestroy();
    }
}
