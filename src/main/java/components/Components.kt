package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import state.ResultState
import timers.TimerScreens

object Components {
    /** Shows or hides what [state] drives. */
    fun setVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    /**
     * A dialog with [title] and one button, [buttonText], that runs [onConfirm]; dismissing it runs
     * [onDismiss]. The colours come packed as Compose's Color values; the other arguments are the
     * lowered call's defaults and flags.
     */
    @JvmStatic
    fun MessageDialog(
        modifier: Modifier, title: String, showIcon: Boolean, icon: Any?, onConfirm: () -> Unit, buttonText: String,
        description: Any?, isCancelable: Boolean, accentColor: Long, textColor: Long, onDismiss: Function0<*>,
        isLoading: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = onConfirm) { Text(buttonText, color = Color(accentColor.toULong())) } },
            modifier = modifier,
            title = { Text(title, color = Color(textColor.toULong())) },
        )
    }

    /** A [message] in place of an empty list, with a close button that runs [onDismiss] when [canDismiss]. */
    @JvmStatic
    fun EmptyMessage(
        changed: Int, defaults: Int, accentColor: Long, textColor: Long, composer: Composer, modifier: Modifier?,
        icon: Any?, message: String, onDismiss: Function0<*>, canDismiss: Boolean,
    ) = composer.call {
        Column((modifier ?: Modifier).padding(16.dp)) {
            Text(message, color = Color(textColor.toULong()))
            if (canDismiss) TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close), color = Color(accentColor.toULong())) }
        }
    }

    /** A thin line across; [thickness] in dp, 0 for the default. */
    @JvmStatic
    fun Separator(modifier: Modifier?, color: Long, thickness: Float, composer: Composer, changed: Int, defaults: Int) = composer.call {
        HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else 1.dp)
    }

    /** The report of what the timer counted in all: the time worked and the rounds finished. */
    @JvmStatic
    fun SummaryContent(modifier: Modifier?, summary: ResultState, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Text(stringResource(R.string.timer_worked, TimerScreens.clock(summary.workedSeconds), summary.rounds), (modifier ?: Modifier).padding(16.dp))
    }
}
