package historylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The content type of a history item: its class, so that rows of one kind are reused together. */
class ItemTypeSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass

    companion object {
        @JvmField
        val INSTANCE = ItemTypeSelector()
    }
}

/** The history list's header (its title) and footer (room below the last row). */
object ListSections {
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.history_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
