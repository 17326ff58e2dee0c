package app.ui.assistant

import android.content.Context
import android.widget.TextView

/** What an assistant's header shows. */
data class HeaderAssistantConfig(val title: String)

/** The header of an assistant screen: its title. */
class AssistantHeaderView(context: Context) : TextView(context) {
    fun bind(config: HeaderAssistantConfig) {
        text = config.title
    }
}
