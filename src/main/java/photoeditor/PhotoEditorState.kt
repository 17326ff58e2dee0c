package photoeditor

import android.net.Uri

/** The photo editor's state: the photo just taken, to crop. */
class PhotoEditorState {
    var photoUri: Uri? = null
}
