package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import ui.actions.ActionDispatcher

/** The detail of a service, opened with the booking to show (bookingAction, as BookingClick hands it on); without one there is
 * nothing to show and it closes. Close finishes it (ActionDispatcher 6). */
class NavDetailsServicesActivity : ComponentActivity() {
    var bookingAction: BookingAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingAction = IntentCompat.getParcelableExtra(intent, "bookingAction", BookingAction::class.java) ?: return finish()
        setContent {
            Column {
                TextButton({ ActionDispatcher(6, this@NavDetailsServicesActivity)() }) { Text(stringResource(R.string.close)) }
                Text(stringResource(R.string.service_details_title), Modifier.padding(16.dp))
            }
        }
    }
}
