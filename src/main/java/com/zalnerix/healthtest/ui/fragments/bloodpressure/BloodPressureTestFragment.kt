/*
 * Presents the blood pressure test as a scrolling list of inputs built from the view model's
 * items, and lets the list adapter drive navigation and closing through this fragment. Setup runs
 * in lifecycle order: a view event is logged in onCreate, the binding is inflated and tinted with
 * the theme colour in onCreateView, and onViewCreated stores the NavController, configures the
 * list, subscribes to items and requests the data. Every emitted list swaps in a new adapter. The
 * observer and navigateBackIfTarget rely on lateinit fields set in those steps.
 */
package com.zalnerix.healthtest.ui.fragments.bloodpressure

import databinding.BloodPressureTestBinding

import listener.TestNavigationListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics

import com.zalnerix.healthtest.model.HealthTestItem
import com.zalnerix.healthtest.ui.adapters.HealthTestAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.BloodPressureTestViewModel

import bloodpressuretest.SharedBloodPressureViewModel

class BloodPressureTestFragment : Fragment(), TestNavigationListener {
    lateinit var binding: BloodPressureTestBinding
    val viewModel: BloodPressureTestViewModel by viewModel()
    val sharedViewModel: SharedBloodPressureViewModel by navArgs()

    // Rebuilds the list of inputs; the adapter reports back through this fragment
    val resultObserver = Observer<List<HealthTestItem>> { items ->
        binding.rvBloodPressureInputs.adapter = HealthTestAdapter(items, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View Health_TensionArterial", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BloodPressureTestBinding.inflate(inflater)
        binding.primaryColor = viewModel.appSettings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.items.removeObserver(resultObserver)
        super.onDestroyView()
    }

    /**
     * Set in onViewCreated; calling navigateBackIfTarget earlier throws because this is still
     * uninitialised.
     */
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.rvBloodPressureInputs.setHasFixedSize(true)
        binding.rvBloodPressureInputs.layoutManager = LinearLayoutManager(requireContext())
        viewModel.items.observe(viewLifecycleOwner, resultObserver)
        viewModel.loadData(requireContext())
    }

    // Navigates on only while this test screen is the current destination
    override fun navigateBackIfTarget() {
        // A null current destination fails the comparison, so nothing navigates; the target is the
        // same one the other test screens use.
        if (navController.currentDestination?.id == 2131362043) {
            navController.navigate(2131363064, null)
        }
    }


    /**
     * If the fragment is detached, activity is null and the call does nothing.
     */
    override fun closeScreen() {
        activity?.finish()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
