/*
 * Fragment with no logic that shows a fixed blank health-test layout.
 */
package com.zalnerix.healthtest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class HealthTestBlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.zalnerix.healthtest.R.layout.fragment_blank_health_test, container, false);
    }
}
