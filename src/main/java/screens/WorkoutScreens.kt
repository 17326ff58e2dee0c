package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import app.gym.ui.TimerMode
import com.zalnerix.R

/** The workout screens that the decompiled lambdas call with their composer. */
object WorkoutScreens {
    /**
     * The timer's settings: the modes (a tap hands one to [onModeChange]), the [minutes] with a
     * button to take one off ([onMinutesChange]) and add one, and Start ([onStart]), which needs
     * [showTimer] off and a time above zero. The colours come packed as Compose's Color values.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TimerSettings(
        onMinutesChange: Function1<*, *>, onModeChange: Function1<*, *>, onStart: Function1<*, *>, showTimer: Boolean,
        isLocked: Boolean, isLoading: Boolean, minutes: Int, mode: TimerMode, accentColor: Long, textColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val accent = Color(accentColor.toULong())
        Column(Modifier.padding(16.dp)) {
            Row {
                TimerMode.values().forEach { m ->
                    TextButton(onClick = { (onModeChange as (Any?) -> Any?)(m) }) {
                        Text(stringResource(m.label), color = if (m == mode) accent else Color(textColor.toULong()))
                    }
                }
            }
            Row {
                TextButton(onClick = { (onMinutesChange as (Any?) -> Any?)(minutes - 1) }, enabled = minutes > 1 && !isLocked) { Text("−") }
                Text(stringResource(R.string.timer_minutes, minutes), Modifier.padding(12.dp))
                TextButton(onClick = { (onMinutesChange as (Any?) -> Any?)(minutes + 1) }, enabled = !isLocked) { Text("+") }
            }
            TextButton(onClick = { (onStart as (Any?) -> Any?)(minutes) }, enabled = !showTimer && !isLoading && minutes > 0) {
                Text(stringResource(R.string.timer_start), color = accent)
            }
        }
    }
}
