/*
 * Activity that, after the base setup, builds an InitContent for itself and hands it, wrapped in a
 * c_2, to i_2.a.
 */
package com.zalnerix.icebreaker.activities;

import V.c_2;

import base.BaseActivity;

import android.os.Bundle;

import b.i_2;

import icebreaker.InitContent;

public final class InitIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitContent block = new InitContent(this, 1);
        i_2.a(this, new c_2(block, true, 2125577531));
    }
}
