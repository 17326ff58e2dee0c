package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.dispatch.LazyValueSupplier
import calls.VideoCallPresenter
import bindings.FragmentVideoCallBindingImpl
import com.zalnerix.R

/** The video call's screen (start of VideoCallActivity's graph): the other participant's video and the member's own thumbnail. */
class VideoCallFragment : Fragment() {
    lateinit var binding: FragmentVideoCallBindingImpl
    lateinit var presenter: VideoCallPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoCallBindingImpl(inflater.inflate(R.layout.fragment_video_call, container, false))
        presenter = LazyValueSupplier(2, this)() as VideoCallPresenter
        return binding.root
    }
}
