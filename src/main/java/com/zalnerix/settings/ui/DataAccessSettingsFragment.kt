/*
 * Inflates the data access setting screen through view binding and keeps the binding for the
 * fragment's view.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnerix.databinding.FragmentDataAccessSettingsBinding

/** The data access setting; a save's result shows a dialog (DispatchLambda 23). */
class DataAccessSettingsFragment : Fragment() {
    /**
     * lateinit: reading this before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDataAccessSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDataAccessSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
