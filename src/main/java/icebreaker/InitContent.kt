/*
 * Composes the icebreaker start screen when invoked with a composer and its flags. The app theme
 * wraps a column holding a title, an intro, the plan status and a set-up button. The plan view
 * model comes from Koin. A LazyValueSupplier is handed that view model each time the lifecycle
 * reaches ON_RESUME, and its planActive flow drives the status line. The button starts the
 * settings activity from the held activity.
 */
package icebreaker

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.compose.call
import app.lifecycle.LifecycleEffects
import app.ui.dispatch.LazyValueSupplier
import app.theme.Theme
import com.zalnerix.R
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import org.koin.androidx.compose.koinViewModel

/**
 * The icebreaker's start screen in the app theme: what it is, the member's plan (loaded on each resume,
 * LazyValueSupplier 16), and the way to its settings. Kind 1
 * is the only one the activity asks for.
 */
class InitContent(private val activity: Activity, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Theme.appTheme({ c: Composer, _: Int ->
            c.call {
                Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.icebreaker_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.icebreaker_intro))
                    val plan = koinViewModel<IcebreakerPlanViewModel>()
                    // Only ON_RESUME triggers this, so coming back from the settings activity runs
                    // it again; every other lifecycle event is ignored.
                    LifecycleEffects.onLifecycleEvent({ if (it == Lifecycle.Event.ON_RESUME) LazyValueSupplier(16, plan)() }, currentComposer, 0)
                    // While planActive is null (not yet known, or after an error), no status line
                    // is shown; true and false pick the active and inactive strings.
                    plan.planActive.collectAsState().value?.let { Text(stringResource(if (it) R.string.icebreaker_plan_active else R.string.icebreaker_plan_inactive)) }
                    Button(onClick = { activity.startActivity(Intent(activity, ConfigSettingsIcebreakerActivity::class.java)) }) {
                        Text(stringResource(R.string.icebreaker_set_up))
                    }
                }
            }
        }, composer, 0)
    }
}
