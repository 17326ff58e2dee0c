package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import config.AppConfig
import org.koin.android.ext.android.inject

/** The member's QR code screen. */
class QrActivity : ComponentActivity() {
    val appSettings: AppConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(stringResource(R.string.qr_title), Modifier.padding(16.dp)) }
    }
}
