package links

import android.net.Uri
import androidx.lifecycle.ViewModel
import dialogs.UriAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** Hands a link and what to do with it to the screen that opens or shares it. */
class LinkViewModel : ViewModel() {
    val events = MutableSharedFlow<Pair<UriAction, Uri>>(extraBufferCapacity = 1)
}

/** Emits [action] on [uri] from [viewModel]. */
class LinkActionLambda(
    private val viewModel: LinkViewModel,
    private val action: UriAction,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(action to uri)
    }
}
