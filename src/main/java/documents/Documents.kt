/*
 * Imports documents into app storage and lists them. DocumentsViewModel copies a picked uri into
 * filesDir/documents and appends the copy's file name to its state. The list screen only navigates
 * to the detail route, which renders whatever DocumentsState it is given.
 */
package documents

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.zalnerix.R
import documentroutes.DocumentDestinations
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The member's imported documents, by file name. */
data class DocumentsState(val documents: List<String> = emptyList())

class DocumentsViewModel : ViewModel() {
    val state = MutableStateFlow(DocumentsState())

    /**
     * Copies the document at [uri] into the app's documents folder and lists it; [onResult] gets the
     * copy, or null when there is no uri or it can't be read.
     */
    fun importDocument(uri: Uri?, onResult: (Any?) -> Unit, context: Context) {
        val copy = uri?.let {
            runCatching {
                // The name comes from the provider's display name, else the uri's last path
                // segment, else "document".
                val name = context.contentResolver.query(it, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null } ?: it.lastPathSegment ?: "document"
                // File(name).name keeps only the last path component, so "a/b.pdf" is stored as
                // documents/b.pdf. A repeated name overwrites the earlier copy but is listed
                // again.
                val file = File(context.filesDir, "documents/${File(name).name}").apply { parentFile?.mkdirs() }
                // A null stream throws inside runCatching, so the import ends as null rather than
                // crashing.
                context.contentResolver.openInputStream(it)!!.use { input -> file.outputStream().use(input::copyTo) }
                file
            }.getOrNull()
        }
        // Only a successful copy is listed, and only by name, not by path.
        if (copy != null) state.update { it.copy(documents = it.documents + copy.name) }
        // onResult runs on every call, with null for a missing uri or a failed copy.
        onResult(copy)
    }
}

@Composable
fun DocumentListScreen(onBack: () -> Unit, navController: NavHostController) {
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        Button({ navController.navigate(DocumentDestinations.detail) }) { Text(stringResource(R.string.documents_open)) }
    }
}

@Composable
fun DocumentDetailScreen(onBack: () -> Unit, state: DocumentsState, navController: NavHostController) {
    Column {
        // Back pops the navigation stack, while the close button calls onBack.
        Button({ navController.popBackStack() }) { Text(stringResource(R.string.back)) }
        state.documents.forEach { Text(it) }
        Button(onBack) { Text(stringResource(R.string.close)) }
    }
}
