/*
 * Exposes ItemConversationActiveBinding.inflate as a three-argument function object. Code that
 * takes a (LayoutInflater, ViewGroup?, Boolean) function can use it to create the conversation
 * item binding; invoke only forwards its arguments.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.chat.databinding.ItemConversationActiveBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object ConversationItemInflater : FunctionReferenceImpl(
    3,
    ItemConversationActiveBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/chat/databinding/ItemConversationActiveBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(p0: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): ItemConversationActiveBinding {
        return ItemConversationActiveBinding.inflate(p0, viewGroup, z)
    }
}
