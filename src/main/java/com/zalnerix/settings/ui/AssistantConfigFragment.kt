/*
 * Inflates the assistant setting screen through view binding. It holds a view model that
 * viewModels() scopes to this fragment, so the view model outlives configuration changes.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalnerix.databinding.FragmentAssistantConfigBinding
import com.zalnerix.settings.viewmodel.AssistantConfigViewModel

/** The assistant setting; toggling it saves (DispatchLambda 22). */
class AssistantConfigFragment : Fragment() {
    /**
     * lateinit: reading this before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAssistantConfigBinding
    val viewModel: AssistantConfigViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssistantConfigBinding.inflate(inflater, container, false)
        return binding.root
    }
}
