/*
 * Shows a static privacy policy page. onCreateView inflates a legal text layout and keeps its
 * binding in a field. onViewCreated, which runs after it, reads that binding to wire the toolbar
 * back button and to fill the title and body text.
 */
package com.zalnerix.settings.ui;

import M7.LegalTextBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

import app.ui3.AppUtils;

import q6.ClickHandler;

public final class PrivacyPolicyFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Set in onCreateView and read in onViewCreated. It stays null until the fragment's view is
     * first created.
     */
    public LegalTextBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        // The fragment's own getLayoutInflater() is used rather than the parameter, and no parent
        // is given, so the root is returned unattached.
        LegalTextBinding legalTextBindingInflate = LegalTextBinding.inflate(getLayoutInflater());
        this.binding = legalTextBindingInflate;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) legalTextBindingInflate.root;
        AppUtils.checkNotNullNamed(coordinatorLayout, "getRoot(...)");
        return coordinatorLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        LegalTextBinding legalTextBinding = this.binding;
        // A null binding means onViewCreated ran without this fragment's onCreateView. The view is
        // then rejected before any listener is set.
        if (legalTextBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ((ToolbarComponent) legalTextBinding.toolbar).getToolbarBinding().backButton.setOnClickListener(new ClickHandler(28, this));
        ((TextView) legalTextBinding.titleText).setText(getString(R.string.privacy_policy_title));
        ((TextView) legalTextBinding.contentText).setText(getString(2131952962));
    }
}
