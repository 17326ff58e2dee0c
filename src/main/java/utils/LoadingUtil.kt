package utils

import android.view.View

/** Shows and hides a screen's loading indicator, [progress]. */
class LoadingUtil(private val progress: View) {
    fun show() {
        progress.visibility = View.VISIBLE
    }

    fun hide() {
        progress.visibility = View.GONE
    }
}
