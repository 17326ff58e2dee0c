/*
 * Builds the new-chat screen in code from its navigation argument: a category header followed by
 * one button for each professional in that category. A tap asks ChatApi to open a conversation
 * with that professional's id. On success, it starts ConversationActivity with the returned
 * conversation and the same category, then finishes the host activity. On failure, it shows the
 * error's message in a toast.
 */
package com.zalnerix.chat.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.dispatch.ProfessionalState
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.components.ProfessionalCategoryComponent
import kotlinx.coroutines.launch
import messaging.ChatApi
import org.koin.android.ext.android.inject

/** The start of a new chat: the category opened and its professionals; picking one opens the conversation with them. */
class ProfessionalForNewChatFragment : Fragment() {
    val args: Lazy<ProfessionalState> = navArgs()
    private val api: ChatApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val category = args.value.category
        val screen = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Without a category, the screen is an empty vertical layout.
        category ?: return screen
        screen.addView(ProfessionalCategoryComponent(inflater.context, null).apply { setData(category) })
        category.staff.orEmpty().forEach { professional ->
            screen.addView(Button(inflater.context).apply {
                text = professional.name
                setOnClickListener { openConversation(professional.id) }
            })
        }
        return screen
    }

    private fun openConversation(idProfessional: String) {
        lifecycleScope.launch {
            // Any exception from the call, such as a network error, goes to onFailure instead of
            // crashing. The coroutine belongs to the fragment's lifecycle, so it stops when that
            // lifecycle is destroyed.
            runCatching { api.openConversation(idProfessional) }
                .onSuccess { conversation ->
                    startActivity(
                        Intent(requireContext(), ConversationActivity::class.java)
                            .putExtra("conversation", conversation)
                            .putExtra("staffcategory", args.value.category),
                    )
                    // Finishing the host activity means going back from the conversation does not
                    // return to this picker.
                    requireActivity().finish()
                }
                .onFailure { Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
        }
    }
}
