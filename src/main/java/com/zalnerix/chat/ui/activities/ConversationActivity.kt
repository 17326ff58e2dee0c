/*
 * Builds the conversation screen: it inflates the layout, makes sure it has the navigation host
 * container, and sets it as content. It then starts the chat navigation graph, passing the
 * conversation and staff category from the activity's view model as start-destination arguments.
 * Everything after setup is driven by that graph.
 */
package com.zalnerix.chat.ui.activities

import P8.ActivityViewModelFactory
import P8.ConversationActivityViewModel
import X8.BaseSessionActivity
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.d_2
import com.zalnerix.chat.R
import o2.ViewModelDelegate

class ConversationActivity : BaseSessionActivity() {

    private val viewModel by ViewModelDelegate(ConversationActivityViewModel::class, ActivityViewModelFactory(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached, so the required child can be
        // checked before the view becomes the activity's content.
        val view = layoutInflater.inflate(2131558433, null, false)
        // If the container is missing, this throws NullPointerException naming the resource ID,
        // before setContentView is ever reached.
        if (d_2.Z(R.id.nav_host_fragment, view) as FragmentContainerView? == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast needs the layout root to be a CoordinatorLayout; any other root throws
        // ClassCastException.
        setContentView(view as CoordinatorLayout)
        // This is a non-null cast, so it throws if no NavHostFragment is attached to the container
        // by this point.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.nav,
            bundleOf(
                "conversation" to viewModel.conversation,
                "staffcategory" to viewModel.staffCategory
            )
        )
    }
}
