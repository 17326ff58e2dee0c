/*
 * Reads the conversation argument back out of a navigation Bundle. It throws
 * IllegalArgumentException when the argument is absent or is not a ConversationActive.
 */
package S8

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** The conversation screen's arguments (Safe-Args style): the conversation to show. */
class ConversationArgs(val conversation: ConversationActive) : NavArgs {
    companion object {
        /**
         * Lets Java callers call fromBundle directly on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationArgs =
            ConversationArgs(requireNotNull(BundleCompat.getSerializable(bundle, "conversation", ConversationActive::class.java)) { "Argument \"conversation\" is missing" })
    }
}
