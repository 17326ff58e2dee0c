/*
 * Typed access to layout fragment_data_access_settings: inflate inflates it and passes the view to
 * bind, which keeps the FrameLayout root and its ProgressBar with id progress.
 */
package com.zalnerix.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zalnerix.R

/** View binding of layout/fragment_data_access_settings. */
class FragmentDataAccessSettingsBinding private constructor(val root: FrameLayout, val progress: ProgressBar) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDataAccessSettingsBinding =
            bind(inflater.inflate(R.layout.fragment_data_access_settings, parent, attachToParent))

        /**
         * The cast throws if the root is not a FrameLayout, and !! throws if the progress id is
         * absent.
         */
        @JvmStatic
        fun bind(view: View): FragmentDataAccessSettingsBinding = FragmentDataAccessSettingsBinding(view as FrameLayout, view.findViewById<ProgressBar>(R.id.progress)!!)
    }
}
