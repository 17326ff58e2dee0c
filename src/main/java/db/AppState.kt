package db

import androidx.lifecycle.ViewModel

/** The app's shared state for the home graph. */
class AppState : ViewModel() {
    fun reload() {
    }
}
