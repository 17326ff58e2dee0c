/*
 * Listens for the new-messages broadcast. For each broadcast that names a professional id, it
 * starts a NewMessageJob on the conversation list view model, then reloads the list of the tab now
 * selected, passing the current search text. The tab is read through a Ref holder, so whichever
 * MutableState the holder contains when the broadcast arrives is the one used. Every job runs in
 * viewModelScope and is cancelled along with it.
 */
package app.chat.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import chatcontent.ChatContentType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import messaging.ConversationListViewModel
import messaging.ConversationsSearchJob
import messaging.NewMessageJob
import messaging.ProfessionalsSearchJob

class NewMessageReceiver(
    val viewModel: ConversationListViewModel,
    val selectedTabHolder: Ref.ObjectRef<MutableState<ChatContentType>>,
    val searchQueryState: MutableState<String>,
) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, a broadcast with another action, or a broadcast without the
            // ID_NEW_MESSAGE extra is ignored.
            if (intent != null && intent.action == "com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES") {
                val idProfessional = intent.getStringExtra("ID_NEW_MESSAGE")

                if (idProfessional != null) {

                    // The search text and tab are read when the broadcast arrives, so the reload
                    // uses the screen's current values.
                    val searchText = searchQueryState.value
                    val activeTab = selectedTabHolder.element.value
                    val viewModel = this.viewModel

                    viewModel.viewModelScope.launch(block = NewMessageJob(viewModel, idProfessional, null))

                    // Reload the list shown in the active tab
                    val ordinal = activeTab.ordinal
                    // Tab 0 reloads conversations and tab 1 reloads professionals, both with the
                    // current search text; other tabs get only the new message job.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            viewModel.viewModelScope.launch(block = ProfessionalsSearchJob(viewModel, searchText, null))
                        }
                    } else {
                        viewModel.viewModelScope.launch(block = ConversationsSearchJob(viewModel, searchText, null))
                    }
                }
            }
        }
    }
