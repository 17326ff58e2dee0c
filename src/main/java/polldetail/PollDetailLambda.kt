package polldetail

import android.content.Context
import android.content.Intent
import polls.PollState

/** Shares the poll's question through the apps that send text. [kind] is the caller's variant. */
class PollDetailLambda(private val context: Context, val kind: Int, private val state: PollState) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, state.question)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
