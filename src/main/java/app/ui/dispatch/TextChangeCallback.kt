/*
 * Reacts to a callback from the video call component of a conversation screen. Kind 0 launches the
 * view model's send message job for the active room. Any other kind hides the visible call card
 * with an animation and then launches the hide video call job. Neither branch uses the text
 * argument.
 */
package app.ui.dispatch

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnerix.R
import androidx.lifecycle.viewModelScope
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlinx.coroutines.launch
import M8.ConversationViewModel

internal class TextChangeCallback(
    val fragment: ConversationFragment,
    val roomActive: RoomActive,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val vm = fragment.callViewModel
                val room = roomActive.idRoom
                vm.viewModelScope.launch {
                    vm.sendMessageJob(vm, room)
                }
            }
            else -> {
                fragment.binding.cardVideocallComponent.let { v ->
                    if (v.visibility == View.VISIBLE) {
                        v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.videocall_card_hide))
                        v.visibility = View.GONE
                    }
                }
                val vm = fragment.callViewModel
                val room = roomActive.idRoom
                vm.viewModelScope.launch {
                    vm.hideVideoCallJob(vm, room)
                }
            }
        }
    }
}
