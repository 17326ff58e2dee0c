/*
 * Shows a workout's summary. A view model is made through FragmentViewModels with this fragment's
 * store and a Koin-backed factory. It loads the summary for "idWorkout", and each non-null
 * emission builds a WorkoutSummaryAdapter with dates formatted as dd/MM/yyyy. A null emission
 * means failure and only toasts. A tapped session opens WorkoutFragment with the three numbers its
 * arguments parser reads.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.WorkoutSummaryAdapter
import app.training.screens.SummaryActionHandler
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import di.providers.KoinDependencyProvider
import i1.FragmentViewModels
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import viewmodels.WorkoutSummaryViewModel

/**
 * The summary of the member's workout (argument "idWorkout"): its sessions, done or planned. A tapped
 * session opens its exercises in this screen's place; back closes the summary.
 */
class WorkoutSummaryFragment : Fragment(), SummaryActionHandler {
    /**
     * The opt-in is required because getKoinScope is marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: WorkoutSummaryViewModel by FragmentViewModels.createViewModelLazy(this, WorkoutSummaryViewModel::class, { viewModelStore }) {
        // The factory is built only when the view model is first requested, and its result is cast
        // to ViewModelProvider.Factory.
        KoinDependencyProvider(this, null, getKoinScope(), 12).invoke() as ViewModelProvider.Factory
    }
    /**
     * Replaced by each non-null summary; stays null until the first one arrives.
     */
    @JvmField var adapter: WorkoutSummaryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sessions_training, container, false) as ViewGroup
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        root.addView(list)
        // On null the list keeps its previous adapter, if any.
        viewModel.summary.observe(viewLifecycleOwner) { summary ->
            if (summary == null) Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show()
            else list.adapter = WorkoutSummaryAdapter(summary.resume, summary.sessions, this, "dd/MM/yyyy", null).also { adapter = it }
        }
        // Bundle.getInt returns 0 when the key is absent or holds a non-Int value, so such a
        // workout id loads as 0.
        viewModel.load(requireArguments().getInt("idWorkout"))
        return root
    }

    /**
     * Pops the parent manager's back stack, closing the summary.
     */
    override fun onBack() = parentFragmentManager.popBackStack()

    override fun onSessionSelected(session: MemberWorkoutSession) {
        (requireActivity() as TrainingActivity).open(WorkoutFragment().apply {
            // These keys match WorkoutFragmentArgs.fromBundle. Any key left out would read as 0.
            arguments = bundleOf("numberSession" to session.numberSession, "numberSessionWeek" to session.numberSessionWeek, "numberSessionDay" to session.numberSessionDay)
        })
    }
}
