/*
 * Shows the VO2 test as a vertical list of input items and passes the list adapter's navigation
 * callbacks back to the hosting screen. onCreate logs a view event, onCreateView inflates the
 * binding and applies the theme's primary colour, and onViewCreated captures the NavController,
 * prepares the list, observes the view model's items and then starts loading. Each emitted list
 * replaces the whole adapter. Because binding and navController are lateinit, nothing may touch
 * them before onCreateView and onViewCreated have run.
 */
package com.zalnerix.healthtest.ui.fragments.VO2

import databinding.Vo2TestBinding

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

import viewmodel.Vo2TestViewModel

import vo2test.SharedVo2ViewModel

class VO2TestFragment : Fragment(), TestNavigationListener {

    lateinit var binding: Vo2TestBinding
    /**
     * Koin resolves this lazily, so the view model is obtained on its first read, in onCreateView.
     */
    val viewModel: Vo2TestViewModel by viewModel()
    val sharedViewModel: SharedVo2ViewModel by navArgs()

    // Rebuilds the list of inputs; the adapter reports back through this fragment
    val resultObserver = Observer<List<HealthTestItem>> { items ->
        binding.rvVo2Inputs.adapter = HealthTestAdapter(items, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_TestVO2", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = Vo2TestBinding.inflate(inflater)
        binding.primaryColor = viewModel.appSettings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the observer stops a recreated view from registering this same instance again
        // under a new lifecycle owner, which LiveData rejects.
        viewModel.items.removeObserver(resultObserver)
        super.onDestroyView()
    }

    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.rvVo2Inputs.setHasFixedSize(true)
        binding.rvVo2Inputs.layoutManager = LinearLayoutManager(context)
        // Observation starts before loadData so the first list it produces reaches the adapter.
        viewModel.items.observe(viewLifecycleOwner, resultObserver)
        viewModel.loadData(requireContext())
    }

    // Navigates on only while this test screen is the current destination
    override fun navigateBackIfTarget() {
        if (navController.currentDestination?.id == 2131363821) {
            navController.navigate(2131363064, null)
        }
    }


    override fun closeScreen() {
        activity?.finish()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
