/*
 * Starts the home screen. On a fresh launch that carries an idPush extra, it first reports the
 * push to HomeViewModel, then sets the Compose content from HomeActivityContent. navigateTo drives
 * the lateinit navController, which must already be assigned before any call.
 */
package com.zalnerix.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.compose.asComposable
import app.ui.callbacks.DispatchLambda
import app.ui.home.HomeActivityContent
import app.ui.home.HomeViewModel

/** The launcher: the home shell (HomeActivityContent) in the app theme. */
class HomeActivity : ComponentActivity() {
    lateinit var navController: NavHostController
    lateinit var colorState: MutableState<Any?>

    private val homeViewModel: HomeViewModel by viewModels()

    fun getViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // opened from a push notification
        if (savedInstanceState == null && intent.hasExtra("idPush")) {
            homeViewModel.onPushOpened(intent.getIntExtra("idPush", -1), intent.getStringExtra("message").orEmpty())
        }
        setContent(content = HomeActivityContent(this, 1).asComposable())
    }

    companion object {
        @JvmStatic
        fun navigateTo(activity: HomeActivity, destination: String) {
            // This throws if navController has not been assigned yet; the navigate options builder
            // is handed to DispatchLambda 4 along with the activity.
            activity.navController.navigate(destination) { DispatchLambda(4, activity).invoke(this) }
        }
    }
}
