/*
 * Activity that, after the base setup, creates a WeightHistoryContent from the value 26 and
 * itself, and passes it in a c_2 to i_2.a.
 */
package com.zalnerix.icebreaker.activities;

import V.c_2;

import base.BaseActivity;

import android.os.Bundle;

import b.i_2;

import screens.WeightHistoryContent;

public final class ConfigSettingsIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightHistoryContent block = new WeightHistoryContent(26, this);
        i_2.a(this, new c_2(block, true, -832781157));
    }
}
