package rows

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import listmodel.ListViewModel

/** The row of the item at an index (a compiled lazy item lambda). [kind] is the decompiled lambda's case, 1. */
class ItemRowLambda(private val items: List<*>, private val kind: Int, private val viewModel: ListViewModel) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composer.call { Text(items[index].toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    }
}
