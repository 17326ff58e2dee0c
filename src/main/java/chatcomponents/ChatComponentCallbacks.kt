package chatcomponents

import android.view.View
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent

/** What the conversation's send bar tells its screen. */
interface BottomBarCallback {
    fun onSendMessage(text: String) {}
    fun onAttachFile() {}
    fun onCancelSend() {}
}

/** What the conversation's toolbar tells its screen. */
interface ToolbarCallback {
    fun onBack() {}
}

/** The send bar's buttons, chosen by [index]: 0 sends the field's text, 1 attach, 2 cancel. */
class BottomBarClickListener(private val component: BottomBarSendMessageComponent, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = component.callback ?: return
        when (index) {
            0 -> callback.onSendMessage(component.binding.etMessage.text.toString())
            1 -> callback.onAttachFile()
            else -> callback.onCancelSend()
        }
    }
}

/** The incoming-call card: who calls, the call, and what answering and declining do (each given the call's id). */
class VideocallComponentConfig(
    @JvmField val title: String?,
    @JvmField val photoUrl: String?,
    @JvmField val callId: String,
    @JvmField val onAnswer: (String) -> Unit,
    @JvmField val onDecline: (String) -> Unit,
)

/** The card's buttons: [index] 0 answers the call, 1 declines it. */
class VideoCallClickListener(private val config: VideocallComponentConfig, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) config.onAnswer(config.callId) else config.onDecline(config.callId)
    }
}
