package app.ui.dispatch

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnerix.R
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive

/** The incoming-call card of my chats: kind 0 answers the room's call, any other kind hides the card and declines it. */
internal class MyChatVideocallCallback(val fragment: MyChatFragment, val roomActive: RoomActive, val kind: Int) : (String) -> Unit {
    override fun invoke(callId: String) {
        val vm = fragment.listViewModel
        if (kind == 0) {
            vm.sendMessageJob(vm, roomActive.idRoom)
        } else {
            fragment.binding.cardVideocallComponent.let { v ->
                if (v.visibility == View.VISIBLE) {
                    v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.videocall_card_hide))
                    v.visibility = View.GONE
                }
            }
            vm.hideVideoCallJob(vm, roomActive.idRoom)
        }
    }
}
