/*
 * Shows the QR screen by invoking ComposeLambda kind 1 with this activity inside KoinContext, so
 * Koin lookups in the composables resolve. appSettings is injected by delegate and resolved on
 * first read.
 */
package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.lambda.ComposeLambda
import config.AppConfig
import org.koin.android.ext.android.inject
import org.koin.compose.KoinContext

/** The member's QR code screen (ComposeLambda 1). */
class QrActivity : ComponentActivity() {
    val appSettings: AppConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { KoinContext { ComposeLambda(1, this).invoke(currentComposer, 0) } }
    }
}
