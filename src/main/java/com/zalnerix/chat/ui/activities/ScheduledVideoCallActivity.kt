/*
 * Sets up the scheduled video call screen. It inflates a layout that must contain the navigation
 * host container, fails early if the container is absent, and sets the layout as content. It then
 * starts the scheduled-call navigation graph, passing the view model's booking action as the
 * single start-destination argument.
 */
package com.zalnerix.chat.ui.activities

import P8.ActivityViewModelFactory
import P8.ScheduledVideoCallViewModel
import X8.BaseSessionActivity
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.d_2
import com.zalnerix.chat.R
import o2.ViewModelDelegate

class ScheduledVideoCallActivity : BaseSessionActivity() {

    private val viewModel by ViewModelDelegate(ScheduledVideoCallViewModel::class, ActivityViewModelFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated detached, so its required child can be checked before it becomes
        // content.
        val view = layoutInflater.inflate(2131558449, null, false)
        // A missing container throws NullPointerException naming the resource, before any content
        // is set.
        if (d_2.Z(R.id.nav_host_fragment, view) as FragmentContainerView? == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires a CoordinatorLayout root.
        setContentView(view as CoordinatorLayout)
        // This non-null cast throws if the container holds no NavHostFragment yet.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.nav_scheduled_video_call,
            bundleOf(
                "bookingAction" to viewModel.bookingAction
            )
        )
    }
}
