/*
 * Draws one of two composable bodies, chosen by the constructor that built the object. One is the
 * chat room header; the other is the settings content, padded by the scaffold's PaddingValues.
 * Both constructors fill the same five untyped fields with different objects, and invoke casts
 * them back according to mode. The room branch reads the current room from state and builds fresh
 * action and back handlers. The settings branch checks the change bits for the padding and may
 * skip; otherwise it passes the toggle's enabled flag, the settings state, the settings and a
 * wrapped selection callback to ConfigurationContent.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import chatcallbacks.ChatCallbackLambda
import chatroom.ChatRoomHeader
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import messaging.MessagesViewModel
import messaging.RoomViewModel
import roomactions.RoomActionLambda
import screens.ConfigurationContent
import settings.SettingsState
import uistate.ToggleState
import widgets.SelectionCallback

// Mode 0 draws the chat room header, mode 1 the settings content inside a scaffold.
class ChatContentLambda : Function3<Any, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 comes from the room constructor and 1 from the settings
     * constructor.
     */
    val mode: Int
    val color: Long
    val chatContentState: State<*>
    /**
     * target, helper, environment, chatContentState and callback hold different types in each mode
     * and are cast back in invoke, so their contents depend on which constructor ran.
     */
    val target: Any?
    val helper: Any?
    val environment: Any?
    val callback: Function<*>

    constructor(
        color: Long,
        chatContentState: MutableState<*>,
        roomViewModel: RoomViewModel,
        messagesViewModel: MessagesViewModel,
        context: Context,
        onAction: Function1<*, *>
    ) {
        this.mode = 0
        this.color = color
        this.chatContentState = chatContentState
        this.target = roomViewModel
        this.helper = messagesViewModel
        this.environment = context
        this.callback = onAction
    }

    constructor(
        action: () -> Unit,
        color: Long,
        settingsState: SettingsState,
        settings: RegionalConfigurationDataSettings,
        toggleState: MutableState<*>,
        onSelect: Function2<*, *, *>
    ) {
        this.mode = 1
        this.target = action
        this.color = color
        this.helper = settingsState
        this.environment = settings
        this.chatContentState = toggleState
        this.callback = onSelect
    }

    override fun invoke(p1: Any, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // A null room gives empty strings for name, photo and id, so the header still
                // draws.
                val completeName = (chatContentState.value as RoomActive?)?.completeName ?: ""
                val urlPhoto = (chatContentState.value as RoomActive?)?.urlPhoto ?: ""
                val idRoom = (chatContentState.value as RoomActive?)?.idRoom ?: ""
                val roomViewModel = target as RoomViewModel
                val messagesViewModel = helper as MessagesViewModel
                // Both handlers are rebuilt on every invocation from the stored view models, the
                // context and the callback.
                val onAction = RoomActionLambda(
                    roomViewModel,
                    messagesViewModel,
                    environment as Context,
                    callback as Function1<*, *>,
                    6
                )
                val onBack = ChatCallbackLambda(roomViewModel, 19, messagesViewModel)
                ChatRoomHeader(completeName, urlPhoto, idRoom, color, onAction, onBack, composer, 0)
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                var dirty = changed
                // When the caller passed no change bits for the padding, they are computed here: 4
                // if the padding differs from the last composition, and 2 if it is the same.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body is skipped only when the masked bits equal 18 and the composer allows
                // skipping.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val action = target as () -> Unit
                // enabled is read from the toggle state on each invocation, not captured at
                // construction.
                val enabled = (chatContentState.value as ToggleState).enabled
                val settingsState = helper as SettingsState
                val settings = environment as RegionalConfigurationDataSettings
                // The selection callback is wrapped together with settingsState before it reaches
                // ConfigurationContent.
                val onSelect = SelectionCallback(callback as Function2<*, *, *>, settingsState, 0)
                val modifier = Modifier.padding(paddingValues)
                // Marks settings stable in the change bits for ConfigurationContent's fifth
                // argument, 4 × 3 = bit 12.
                val changedFlags = 0x1000
                ConfigurationContent(action, enabled, color, settingsState, settings, onSelect, modifier, composer, changedFlags, 0)
            }
        }
    }
}
