package tasks

import android.text.Editable
import search.SearchInputViewHolder

/** A posted step chosen by [kind]; 7 searches a search row's text (empty when there is none). */
class IndexedRunnable(val target: Any, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        if (kind == 7) (target as SearchInputViewHolder).onSearch((arg as Editable?)?.toString().orEmpty())
    }
}
