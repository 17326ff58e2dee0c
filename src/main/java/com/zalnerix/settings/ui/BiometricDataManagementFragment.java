/*
 * Shows a Compose screen in place of a classic view tree. onCreateView makes a ComposeView from
 * the inflater's context and sets its content to ComposeLambda with selector 3 and this fragment.
 */
package com.zalnerix.settings.ui;

import app.ui.lambda.ComposeLambda;

import V.ComposableLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.ui3.AppUtils;

public final class BiometricDataManagementFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        AppUtils.checkNotNullNamed(context, "getContext(...)");
        // The view is created fresh on each onCreateView. It holds no state in the fragment, and
        // nothing reads it back afterward.
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(new ComposeLambda(3, this), true, -181881700));
        return composeView;
    }
}
