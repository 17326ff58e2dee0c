/*
 * Inflates the settings menu and wires four of its buttons, each to a destination of the enclosing
 * navigation graph.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnerix.settings.R

/** The settings graph's start: one ButtonSettings row a settings screen. */
class MainSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_settings, container, false)

    /**
     * Runs after inflation, so the buttons exist. requireViewById throws if the layout lacks any
     * of these four ids. navigate fails if the id is not an action or destination the navigation
     * controller can reach from the current destination.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.privacyPolicyButton).setOnClickListener { findNavController().navigate(R.id.privacyPolicyFragment) }
        view.requireViewById<View>(R.id.termsOfUseButton).setOnClickListener { findNavController().navigate(R.id.termsOfUseSettingsFragment) }
        view.requireViewById<View>(R.id.biometricDataButton).setOnClickListener { findNavController().navigate(R.id.biometricDataManagementFragment) }
        view.requireViewById<View>(R.id.corporateButton).setOnClickListener { findNavController().navigate(R.id.userInvitedCorporateFragment) }
    }
}
