package common

import android.content.Context
import android.os.Environment
import android.util.Base64
import java.io.File

/** File helpers of the app's photos. */
object ErrorReporter {
    /** Where the app keeps the photos it takes. */
    @JvmStatic
    fun getPhotoDirectory(context: Context): File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    /** The photo [name] of the photo directory as base64 text (Base64.DEFAULT). */
    @JvmStatic
    fun toBase64(context: Context, name: String): String =
        Base64.encodeToString(File(getPhotoDirectory(context), name).readBytes(), Base64.DEFAULT)

    /** Shows [value] on the progress bar, as its layout's binding adapter does. */
    @JvmStatic
    fun bindProgress(progressBar: android.widget.ProgressBar, value: Int) {
        progressBar.progress = value
    }

    /** The file path behind [uri]: a file Uri's path, or the media store's file of a content Uri; null when none is known. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: android.net.Uri): String? {
        if (uri.scheme == "file") return uri.path
        val column = android.provider.MediaStore.MediaColumns.DATA
        return context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(column)) else null
        }
    }
}
