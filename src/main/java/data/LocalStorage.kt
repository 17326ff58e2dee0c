package data

import android.content.Context

/** The app's local storage, kept in the app's [context]. */
class LocalStorage(val context: Context)
