/*
 * Fragment whose onCreateView passes the inflater to AppUtils.checkParameterNotNull, then inflates
 * a fixed layout with attachToRoot false, so the container supplies layout parameters only.
 */
package com.zalnerix.inductionassistant.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui3.AppUtils;

/**
 * A simple [Fragment] subclass.
 */
public final class InductionAssistantBlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(2131558575, container, false);
    }

}
