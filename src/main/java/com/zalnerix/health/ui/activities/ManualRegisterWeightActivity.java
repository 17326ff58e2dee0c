/*
 * Shows a screen whose whole layout is inflated from a single resource, and keeps no reference to
 * any of its views. Before the layout is set as content, the code confirms that the view with id
 * 2131362547 exists and fails fast with that id's resource name if it does not.
 */
package com.zalnerix.health.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.d_2;

import base.BaseActivity;

public final class ManualRegisterWeightActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View activityLayout = getLayoutInflater().inflate(2131558441, null, false);

        int fragmentId = 2131362547;
        FragmentContainerView fragmentContainer = (FragmentContainerView) d_2.Z(fragmentId, activityLayout);
        if (fragmentContainer == null) {
            String missingId = activityLayout.getResources().getResourceName(fragmentId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
        CoordinatorLayout contentView = (CoordinatorLayout) activityLayout;
        setContentView(contentView);
    }
}
