package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.asComposable
import app.compose.call
import app.gym.ui.ClickAction
import com.zalnerix.R
import training.ExerciseSessionRecord
import app.ui.booking.guestList
import app.ui.guest.Guest
import androidx.compose.runtime.collectAsState

/** Screens that the decompiled lambdas call with their composer. */
object ScreenComposables {
    /**
     * The dialog over a finished exercise session: [title], [subtitle] and any [extraContent]; Save
     * keeps the session, Discard (when [canDiscard]) drops it, and See session (when [canOpen])
     * hands its id to [onOpen]. Dismissing runs [onDismiss].
     */
    @JvmStatic
    fun showWorkoutTemplateScreen(
        onDismiss: () -> Unit, title: String, subtitle: String, canDiscard: Boolean, canOpen: Boolean, viewModel: ExerciseSessionRecord,
        onOpen: (String) -> Unit, extraContent: ((Composer, Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = {
                Column {
                    Text(subtitle)
                    extraContent?.asComposable()?.invoke()
                    if (canOpen) {
                        TextButton(onClick = { viewModel.uiState.value.targetId?.let(onOpen) }) { Text(stringResource(R.string.exercise_session_open)) }
                    }
                }
            },
            confirmButton = { TextButton(onClick = ClickAction(viewModel, 0)) { Text(stringResource(R.string.save)) } },
            dismissButton = if (canDiscard) {
                { TextButton(onClick = ClickAction(viewModel, 3)) { Text(stringResource(R.string.exercise_session_discard)) } }
            } else null,
        )
    }

    /** A screen's secondary line: the app's subtitle style. */
    @JvmStatic
    fun getSubtitleTextStyle() = J6.AppScreens.getSubtitleTextStyle()

    /** The guest sheet's list (ComposableContent kind 0): [guestList] with its name colour given as a packed colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ScreenContent(guestSearch: String, guests: List<*>, guestBooked: Set<*>, onClickGuest: Function1<*, *>, nameColor: Long, composer: Composer, changed: Int) =
        composer.call { guestList(guestSearch, guests as List<Guest>, guestBooked as Set<String>, onClickGuest as (String) -> Unit, androidx.compose.ui.graphics.Color(nameColor.toULong())) }
    /** The current value of [flow], recomposing when it changes. */
    @androidx.compose.runtime.Composable
    fun <T> rememberCurrentValue(flow: kotlinx.coroutines.flow.StateFlow<T>): androidx.compose.runtime.State<T> =
        flow.collectAsState()

    /** String resource [id]. */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
