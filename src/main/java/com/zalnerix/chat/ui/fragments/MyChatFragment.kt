/*
 * Shows the chat list screen from the MyChatBinding layout. Its session, notification and
 * conversation view models are created lazily in the fragment's scope. The new-messages receiver
 * is registered in onViewCreated while an activity exists and unregistered in onDestroyView. Each
 * lifecycle step, including view creation, resume, pause and view destruction, calls
 * requireSessionViewModel after its own work.
 */
package com.zalnerix.chat.ui.fragments

import K8.MyChatBinding
import M8.ConversationViewModel
import M8.NotificationViewModel
import M8.SessionViewModel
import T8.MyChatCallback
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.b0_2
import androidx.health.platform.client.proto.s0_2
import androidx.navigation.NavController
import com.bumptech.glide.e_2
import f.NewMessagesReceiver
import i1.FragmentViewModels
import p5.ContextUtils
import t.ViewModelStoreProducer
import xf.FragmentUtils
import z8.ViewModelFactoryProducer

internal class MyChatFragment : Fragment(), MyChatCallback {

    private lateinit var navController: NavController
    lateinit var binding: MyChatBinding

    /**
     * The session view model is created lazily and is first read through requireSessionViewModel.
     */
    private val sessionViewModel by run {
        val ownerProducer = b0_2(8, this)
        FragmentViewModels.createViewModelLazy(
            this,
            SessionViewModel::class,
            ViewModelStoreProducer(ownerProducer, 22),
            ViewModelFactoryProducer(ownerProducer, null, FragmentUtils.getScope(this), 5)
        )
    }
    private val notificationViewModel by run {
        val ownerProducer = b0_2(9, this)
        FragmentViewModels.createViewModelLazy(
            this,
            NotificationViewModel::class,
            ViewModelStoreProducer(ownerProducer, 23),
            ViewModelFactoryProducer(ownerProducer, null, FragmentUtils.getScope(this), 6)
        )
    }
    val listViewModel by run {
        val ownerProducer = b0_2(10, this)
        FragmentViewModels.createViewModelLazy(
            this,
            ConversationViewModel::class,
            ViewModelStoreProducer(ownerProducer, 24),
            ViewModelFactoryProducer(ownerProducer, null, FragmentUtils.getScope(this), 7)
        )
    }
    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private val newMessageReceiver = NewMessagesReceiver(10, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflates with the fragment's own layoutInflater and no parent, ignoring the
        // inflater and container arguments.
        binding = MyChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering comes after super.onDestroyView and is skipped when no activity is
        // attached.
        activity?.unregisterReceiver(newMessageReceiver)
        requireSessionViewModel()
        throw NullPointerException()
    }

    override fun onPause() {
        super.onPause()
        requireSessionViewModel()
        throw NullPointerException()
    }

    override fun onResume() {
        super.onResume()
        requireSessionViewModel()
        throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = e_2.G(view)
        // Registration happens only when an activity is attached at this point.
        activity?.let {
            val intentFilter = IntentFilter("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            ContextUtils.registerReceiver(it, newMessageReceiver, intentFilter)
        }
        requireSessionViewModel()
        throw NullPointerException()
    }

    /**
     * Reading sessionViewModel here forces the lazy view model to be created before it is passed
     * on.
     */
    fun requireSessionViewModel() {
        s0_2.z(sessionViewModel)
    }
}
