// Stand-in for Firebase's platform info (firebase-common, not served here): a library's name and version.
package com.google.firebase.platforminfo

data class LibraryVersion(val libraryName: String, val version: String) {
    companion object {
        @JvmStatic
        fun create(name: String, version: String) = LibraryVersion(name, version)
    }
}

object LibraryVersionComponent {
    /** Reads a library's version from a [T], such as the app's Context. */
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
