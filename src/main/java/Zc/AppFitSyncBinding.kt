/*
 * Wraps the activity_app_fit_sync layout, whose root view is a FragmentContainerView, and exposes
 * that one view as both root and container; inflate hands the inflated view straight to bind.
 */
package Zc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.zalnerix.R

/** View binding of layout/activity_app_fit_sync. */
class AppFitSyncBinding private constructor(val root: FragmentContainerView, val container: FragmentContainerView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppFitSyncBinding =
            bind(inflater.inflate(R.layout.activity_app_fit_sync, parent, attachToParent))

        /**
         * The given view itself is cast, so a layout whose root is not a FragmentContainerView
         * fails here with a ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): AppFitSyncBinding = (view as FragmentContainerView).let { AppFitSyncBinding(it, it) }
    }
}
