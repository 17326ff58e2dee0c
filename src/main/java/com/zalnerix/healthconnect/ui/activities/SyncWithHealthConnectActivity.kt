/*
 * Syncs the member's weights with Health Connect through SyncWithHealthConnectViewModel and
 * renders its state with Compose. On first creation it checks the granted permissions and either
 * syncs at once or launches the permission request, whose result goes back to the view model. Both
 * the screen and a separate collector watch the state: the screen switches among denied, failed,
 * syncing and the records list, and the collector sets RESULT_OK once a state carries records.
 */
package com.zalnerix.healthconnect.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import app.compose.call
import app.theme.Theme
import baseactivity.BaseComposeActivity
import com.zalnerix.R
import com.zalnerix.healthconnect.ui.viewmodels.SyncWithHealthConnectViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.ZoneId

/**
 * Syncs the member's weighings with Health Connect: asks for its permissions when they aren't
 * granted yet, then shows the weights read back from it; the result is OK once synced.
 */
class SyncWithHealthConnectActivity : BaseComposeActivity() {
    val viewModel: SyncWithHealthConnectViewModel by viewModel()

    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires; the contract returns the set of permissions granted.
     */
    private val permissionRequest = registerForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        viewModel.onPermissionsResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Theme.appTheme({ c: Composer, _: Int -> c.call { SyncScreen() } }, currentComposer, 0) }
        // Runs for the activity's lifetime; RESULT_OK is set as soon as records arrive, so the
        // caller gets OK even if the user then leaves with back.
        lifecycleScope.launch { viewModel.state.collect { if (it.records != null) setResult(Activity.RESULT_OK) } }
        // Only on first creation: after a configuration change the view model keeps its state, so
        // neither the check nor the request runs again.
        if (savedInstanceState == null) lifecycleScope.launch {
            if (viewModel.hasPermissions()) viewModel.sync() else permissionRequest.launch(viewModel.permissions)
        }
    }

    @Composable
    private fun SyncScreen() {
        // collectAsState recomposes SyncScreen on every new state.
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.health_back)) }
            Text(stringResource(R.string.health_connect_title), style = MaterialTheme.typography.headlineSmall)
            TextButton(onClick = { startActivity(Intent(this@SyncWithHealthConnectActivity, ZalnerixPrivacyPolicy::class.java)) }) {
                Text(stringResource(R.string.health_privacy_title))
            }
            when {
                // Order matters: denied and failed states have null records, so they are checked
                // before the syncing case.
                state.denied -> Text(stringResource(R.string.health_connect_denied), color = MaterialTheme.colorScheme.error)
                state.failed -> Text(stringResource(R.string.health_connect_failed), color = MaterialTheme.colorScheme.error)
                state.records == null -> Text(stringResource(R.string.health_connect_syncing))
                else -> {
                    // The null case is handled above, so the !! here cannot throw.
                    Text(stringResource(R.string.health_connect_synced, state.records!!.size))
                    state.records!!.forEach {
                        // The view model writes records at the start of their day in the system
                        // zone, so for those records this gives back the backend's date while the
                        // zone is unchanged.
                        Text(stringResource(R.string.weight_history_item, it.time.atZone(ZoneId.systemDefault()).toLocalDate().toString(), it.weight.inKilograms))
                    }
                }
            }
        }
    }
}
