package com.zalnerix.facerecognition.ui.activities;

import composables.ComposableLambda;

import baseactivity.BaseComposeActivity;

import android.os.Bundle;

import composehost.ComposeHost;

import facerecognitionui.FaceRecognitionContent;

public final class FaceRecognitionActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is set after super.onCreate, so the base activity's setup runs first.
        ComposeHost.setContent(this, new ComposableLambda(
                new FaceRecognitionContent(this, 1),
                true, -435487340
        ));
    }
}
