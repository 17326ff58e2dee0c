package com.zalnerix.health.ui.activities;

import composables.ComposableLambda;

import baseactivity.BaseComposeActivity;

import android.os.Bundle;

import composehost.ComposeHost;

import weighthistoryui.WeightHistoryContent;

public final class WeightHistoryActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is set after super.onCreate, so the base activity's setup runs first.
        ComposeHost.setContent(this, new ComposableLambda(
                new WeightHistoryContent(21, this),
                true, 135402100
        ));
    }
}
