/*
 * Runs the Cooper test screen: a view event is logged once in onCreate, the layout is inflated and
 * given the theme's primary colour, and the view model's item list feeds a vertical RecyclerView.
 * onViewCreated must finish before navigation calls arrive, since it fills the lateinit
 * navController, and each new item list rebuilds the adapter with this fragment as its listener.
 * onDestroyView undoes the observation so the next view starts fresh.
 */
package com.zalnerix.healthtest.ui.fragments.cooper

import databinding.CooperTestBinding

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

import viewmodel.CooperTestViewModel

import coopertest.SharedCooperViewModel

class CooperTestFragment : Fragment(), TestNavigationListener {

    /**
     * Assigned in onCreateView; the observer reads it on every emission, so items must not be
     * delivered before then.
     */
    lateinit var binding: CooperTestBinding
    val viewModel: CooperTestViewModel by viewModel()
    val sharedViewModel: SharedCooperViewModel by navArgs()

    // Rebuilds the list of inputs; the adapter reports back through this fragment
    val resultObserver = Observer<List<HealthTestItem>> { items ->
        binding.rvCooperInputs.adapter = HealthTestAdapter(items, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_TestCooper", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CooperTestBinding.inflate(inflater)
        binding.primaryColor = viewModel.appSettings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.items.removeObserver(resultObserver)
        super.onDestroyView()
    }

    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // Declares that the list's own bounds do not change with its content, letting RecyclerView
        // skip re-measuring itself on item changes.
        binding.rvCooperInputs.setHasFixedSize(true)
        binding.rvCooperInputs.layoutManager = LinearLayoutManager(context)
        viewModel.items.observe(viewLifecycleOwner, resultObserver)
        viewModel.loadData(requireContext())
    }

    // Navigates on only while this test screen is the current destination
    override fun navigateBackIfTarget() {
        // Only when the current destination matches this id does it navigate, with no arguments,
        // to the shared target; a missing destination never matches.
        if (navController.currentDestination?.id == 2131362292) {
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
