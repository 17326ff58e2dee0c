/*
 * After the base onCreate, hands this activity and a c_2 wrapping a WeightHistoryContent built
 * from 21 and this activity to i_2.a.
 */
package com.zalnerix.health.ui.activities;

import V.c_2;

import baseactivity.BaseComposeActivity;

import android.os.Bundle;

import b.i_2;

import screens.WeightHistoryContent;

public final class WeightHistoryActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        i_2.a(this, new c_2(
                new WeightHistoryContent(21, this),
                true, 135402100
        ));
    }
}
