package callbacks

import android.content.Context
import options.OptionsViewModel

/** A tap on an option: [viewModel] switches it. [kind] is the caller's variant. */
class ContextItemLambda(private val context: Context, val kind: Int, private val viewModel: OptionsViewModel) : (Any?) -> Unit {
    override fun invoke(item: Any?) = viewModel.toggle(item.toString())
}
