/*
 * Opens the settings area. It inflates a layout whose only required child is the navigation host
 * container and installs that layout as the content view. It also logs one analytics event each
 * time onCreate runs.
 */
package com.zalnerix.settings.ui;

import X8.BaseSessionActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.R;

public final class SettingsActivity extends BaseSessionActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        FragmentContainerView nav_host_fragment = (FragmentContainerView) d_2.Z(R.id.nav_host_fragment, view);
        // The container is looked up only to confirm it exists. A missing one fails here, naming
        // the resource, before setContentView.
        if (nav_host_fragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host_fragment)));
        }
        setContentView((ConstraintLayout) view);
        // The event is logged without parameters and again on each recreation of the activity.
        FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_Menu_Inferior_ajustes", null);
    }
}
