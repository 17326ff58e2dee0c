/*
 * A lazy-list item that stacks every file as one text line in a single column with 16 dp side
 * padding.
 */
package app.ui.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** The files of a video, one line each. */
class FileListContent(private val files: List<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // Each entry shows its toString(), so a null entry appears as the word null.
            files.forEach { Text(it.toString()) }
        }
    }
}
