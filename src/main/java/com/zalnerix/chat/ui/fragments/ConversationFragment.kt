/*
 * Shows one conversation, using the conversation described in conversationArgs. onCreate connects
 * to the chat when the arguments ask for it. onViewCreated fills the toolbar, hooks up the send
 * bar, registers the new-messages receiver and LiveData observers, then loads the conversation.
 * onResume and onPause mark and unmark this chat as the foreground chat in shared preferences, and
 * they also schedule and cancel the notification view model's delayed run. onDestroyView shuts the
 * chat down and removes every observer it added.
 */
package com.zalnerix.chat.ui.fragments

import A3.ResultCallback
import D9.AppState
import K8.ConversationBinding
import M8.ConversationViewModel
import M8.NotificationViewModel
import Q8.ConversationAdapter
import Q8.ConversationListener
import R8.BottomBarCallback
import R8.ToolbarCallback
import S8.ChatViewModelParameters
import S8.ConversationArgs
import S8.ConversationObserver
import W8.ChatViewModel
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.b0_2
import androidx.navigation.NavController
import com.bumptech.glide.e_2
import d.ResultContract
import f.NewMessagesReceiver
import i1.FragmentViewModels
import java.util.concurrent.atomic.AtomicBoolean
import o2.ViewModelDelegate
import p5.ContextUtils
import t.ViewModelStoreProducer
import v2.ConversationListListener
import xf.FragmentUtils
import z8.ViewModelFactoryProducer

internal class ConversationFragment : Fragment(),
    ConversationListener,
    BottomBarCallback,
    ToolbarCallback {

    /**
     * Set in onCreateView, so showMedia and the view callbacks must not run before then.
     */
    lateinit var binding: ConversationBinding
    private lateinit var callManager: ConversationAdapter
    private lateinit var navController: NavController

    /**
     * Of the three view models, only this one's factory receives parameters; the notification and
     * conversation factories get null.
     */
    val chatViewModel by run {
        val parameters = ChatViewModelParameters(0, this)
        val ownerProducer = b0_2(5, this)
        FragmentViewModels.createViewModelLazy(
            this,
            ChatViewModel::class,
            ViewModelStoreProducer(ownerProducer, 19),
            ViewModelFactoryProducer(ownerProducer, parameters, FragmentUtils.getScope(this), 2)
        )
    }
    private val notificationViewModel by run {
        val ownerProducer = b0_2(6, this)
        FragmentViewModels.createViewModelLazy(
            this,
            NotificationViewModel::class,
            ViewModelStoreProducer(ownerProducer, 20),
            ViewModelFactoryProducer(ownerProducer, null, FragmentUtils.getScope(this), 3)
        )
    }
    val callViewModel by run {
        val ownerProducer = b0_2(7, this)
        FragmentViewModels.createViewModelLazy(
            this,
            ConversationViewModel::class,
            ViewModelStoreProducer(ownerProducer, 21),
            ViewModelFactoryProducer(ownerProducer, null, FragmentUtils.getScope(this), 4)
        )
    }
    /**
     * Read in both onCreate and onViewCreated; every conversation field used here comes from its
     * conversation property.
     */
    val conversationArgs by ViewModelDelegate(ConversationArgs::class, b0_2(4, this))
    private val isFirstLoad = AtomicBoolean(true)
    private val newMessageReceiver = NewMessagesReceiver(9, this)
    /**
     * Observers are kept as fields so that onDestroyView can pass the same instances to
     * removeObserver, which only removes an observer it was given before.
     */
    private val chatStateObserver = ConversationObserver(this, 0)
    private val messagesObserver = ConversationObserver(this, 2)
    private val typingObserver = ConversationObserver(this, 3)
    private val readStatusObserver = ConversationObserver(this, 4)
    private val participantsObserver = ConversationObserver(this, 5)
    private val mediaObserver = ConversationObserver(this, 6)
    private val errorObserver = ConversationObserver(this, 7)
    private val notificationObserver = ConversationObserver(this, 8)
    private val presenceObserver = ConversationObserver(this, 9)
    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ResultContract(1), ResultCallback(2, this))
    private val uploadObserver = ConversationObserver(this, 1)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        chatViewModel.apply {
            // This lives in onCreate rather than in the view callbacks, so the connection is made
            // once per fragment instance and not each time the view is rebuilt.
            if (conversationArgs.conversation.connectToChat) {
                connectToChat()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConversationBinding.inflate(inflater, container, false)
        // The theme colour is bound before the root is returned, so the first layout pass already
        // uses it.
        binding.primaryColor = chatViewModel.appSettings.theme.primaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept for later navigation, and can only be obtained once the view exists.
        navController = e_2.G(view)
        binding.apply {
            toolbarConversation.apply {
                setUrlPhoto(conversationArgs.conversation.urlImage)
                // Toolbar events are routed to this fragment's ToolbarCallback methods.
                callback = this@ConversationFragment
                setIsOnlineStatus(conversationArgs.conversation.isOnline)
                setNameConversation(conversationArgs.conversation.name)
            }
        }
        if (conversationArgs.conversation.isNotification) {
            // Notifications are marked read only when the conversation was opened as a
            // notification.
            chatViewModel.markNotificationsRead()
        }
        // With no activity the receiver is never registered; onDestroyView still tries to unregister it,
        // which is why that call's failure is ignored.
        activity?.let {
            val intentFilter = IntentFilter("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            ContextUtils.registerReceiver(it, newMessageReceiver, intentFilter)
        }

        binding.duration.addOnLayoutChangeListener(ConversationListListener(1, this))

        binding.bottomBarSendMessage.run {
            // Send-bar events reach onSendMessage through this callback.
            callback = this@ConversationFragment
        }

        // Bound to viewLifecycleOwner, so they stop with the view; onDestroyView also removes them
        // explicitly.
        addLiveDataObservers()
        // The load starts after the observers are attached, so results published from it reach
        // this view's observers.
        chatViewModel.loadConversation(conversationArgs.conversation.idConversation)
    }

    override fun onResume() {
        super.onResume()
        chatViewModel.apply {
            // This flag is the opposite of what onPause writes: false while the chat is visible,
            // true once it is paused.
            sharedPreferenceManager.isNotificationBackground = false
            // Marks this conversation as the foreground chat; onPause resets all three fields, so the
            // two methods must change together.
            sharedPreferenceManager.currentForegroundChat = conversationSid
            sharedPreferenceManager.currentAppState = AppState.NOTIFICATION_FOREGROUND_CHAT
        }
        notificationViewModel.apply {
            // notificationViewModel itself is the Runnable, run once 10000 ms (10 s) after onResume; onPause
            // removes it, so leaving sooner cancels it.
            handler.postDelayed(this, 10000)
        }
    }

    override fun onPause() {
        super.onPause()
        chatViewModel.apply {
            sharedPreferenceManager.isNotificationBackground = true
            sharedPreferenceManager.currentForegroundChat = null
            sharedPreferenceManager.currentAppState = null
        }
        notificationViewModel.apply {
            // This removes only pending posts of this same Runnable, matching the postDelayed in
            // onResume.
            handler.removeCallbacks(this)
        }
    }

    /**
     * Shuts the chat down and detaches every observer before super.onDestroyView, so no update arrives after
     * teardown.
     */
    override fun onDestroyView() {
        chatViewModel.apply {
            // The chat is shut down first, then its eight observers are removed.
            shutdown()
            observers()
        }
        notificationViewModel.run { observers() }
        callViewModel.run { observers() }
        try {
            activity?.unregisterReceiver(newMessageReceiver)
        } catch (ex: Exception) {
            // do nothing
        }
        super.onDestroyView()
    }

    /**
     * This removes exactly the eight chat observers that addLiveDataObservers adds. Any observer
     * added there must also be removed here.
     */
    private fun ChatViewModel.observers() {
        state.removeObserver(chatStateObserver)
        messages.removeObserver(messagesObserver)
        typingList.removeObserver(typingObserver)
        readStatus.removeObserver(readStatusObserver)
        participants.removeObserver(participantsObserver)
        media.removeObserver(mediaObserver)
        errorMessage.removeObserver(errorObserver)
        uploadMessage.removeObserver(uploadObserver)
    }

    /**
     * This is a same-named overload chosen by receiver type; it removes the one notification
     * observer.
     */
    private fun NotificationViewModel.observers() {
        notification.removeObserver(notificationObserver)
    }

    /**
     * Removes the presence observer added in addLiveDataObservers.
     */
    private fun ConversationViewModel.observers() {
        presence.removeObserver(presenceObserver)
    }

    /**
     * Attaches ten observers, all tied to viewLifecycleOwner: eight on the chat view model, one
     * for notifications and one for presence.
     */
    private fun addLiveDataObservers() {
        chatViewModel.run {
            state.observe(viewLifecycleOwner, chatStateObserver)
            messages.observe(viewLifecycleOwner, messagesObserver)
            typingList.observe(viewLifecycleOwner, typingObserver)
            readStatus.observe(viewLifecycleOwner, readStatusObserver)
            participants.observe(viewLifecycleOwner, participantsObserver)
            media.observe(viewLifecycleOwner, mediaObserver)
            errorMessage.observe(viewLifecycleOwner, errorObserver)
            uploadMessage.observe(viewLifecycleOwner, uploadObserver)
        }
        notificationViewModel.run {
            notification.observe(viewLifecycleOwner, notificationObserver)
        }
        callViewModel.run {
            presence.observe(viewLifecycleOwner, presenceObserver)
        }
    }

    /** The send bar's send button: the text goes to the conversation. */
    override fun onSendMessage(text: String) {
        chatViewModel.sendMessage(text)
    }

    /**
     * Puts the send bar into a busy state: the spinner shows, the send icon is hidden but keeps
     * its space, and text entry is disabled. It also shows the download spinner, then requests the
     * media file for ssid.
     */
    fun showMedia(ssid: String) {
        binding.bottomBarSendMessage.binding.apply {
            pbSendingMessage.visibility = View.VISIBLE
            ivSendMessage.visibility = View.INVISIBLE
            etMessage.isEnabled = false
        }
        binding.pbDownloadingMedia.visibility = View.VISIBLE
        chatViewModel.getMediaFile(ssid)
    }
}
