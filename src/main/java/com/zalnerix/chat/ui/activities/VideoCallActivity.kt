/*
 * Hosts the video call screen. It inflates a layout with the navigation host container, keeps that
 * host's controller, and asks for camera and microphone permissions as soon as it is created. A
 * flag lets onResume repeat the permission request once after it has been set. The back key is
 * swallowed, so the screen does not close on back.
 */
package com.zalnerix.chat.ui.activities

import A3.ResultCallback
import P8.ActivityViewModelFactory
import P8.VideoCallViewModel
import X8.BaseSessionActivity
import androidx.navigation.NavHostController
import di.providers.KoinServiceProvider
import android.Manifest
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.d_2
import com.zalnerix.chat.R
import d.RequestMultiplePermissions
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import o2.ViewModelDelegate

class VideoCallActivity : BaseSessionActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController
    private val viewModel by ViewModelDelegate(VideoCallViewModel::class, ActivityViewModelFactory(this, 3))
    private val lazyPermissionHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 4))
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Starts false. onResume relaunches the permission request only while the flag is true, and
     * clears it first.
     */
    private val permissionRequested = AtomicBoolean(false)

    /**
     * Registered in the field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to ResultCallback.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ResultCallback(1, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558456, null, false)
        if (d_2.Z(R.id.nav_host_fragment, view) as FragmentContainerView? == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Unlike the other screens, this layout's root must be a ConstraintLayout.
        setContentView(view as ConstraintLayout)
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        navController = navHostFragment.navController as NavHostController
        // This asks for both permissions on every onCreate, including when the activity is
        // recreated.
        permissionLauncher.launch(permissions)
    }

    override fun onResume() {
        super.onResume()
        if (permissionRequested.get()) {
            // The flag is cleared before launching, so a second resume does not repeat the request
            // unless the flag is set again.
            permissionRequested.set(false)
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * Not calling super keeps the default back handling from finishing the activity.
     */
    override fun onBackPressed() {
        // do nothing
    }
}
