/*
 * Activity that, after the base setup, builds a PrivacyPolicyScreen for itself and hands it,
 * wrapped in a c_2, to i_2.a.
 */
package com.zalnerix.healthconnect.ui.activities;

import privacy.PrivacyPolicyScreen;

import V.c_2;

import base.BaseActivity;

import android.os.Bundle;

import b.i_2;

public final class ZalnerixPrivacyPolicy extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPolicyScreen block = new PrivacyPolicyScreen(this, 1);
        i_2.a(this, new c_2(block, true, 1378469858));
    }
}
