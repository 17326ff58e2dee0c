package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.AddOrReplaceExerciseAdapter
import app.training.adapter.ExerciseAdapter
import app.training.callbacks.AddOrReplaceDelegate
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import com.zalnerix.common.entities.uimodel.training.RegisterActivityData
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.actions.ActionDispatcher
import viewmodels.AddOrReplaceViewModel

/**
 * The picker of what to add to a training or to replace one with, as its view model loads it. With a
 * session in its arguments ("session"), the exercises, with their switches; a tapped one is added to
 * the session, which the screen then returns to. Else its filter header, then the activities and the
 * sports, checked with their switches; a tapped row opens its registration for the day.
 */
class AddOrReplaceExerciseFragment : Fragment(), AddOrReplaceDelegate {
    var elements = ElementsToAddOrReplace()
    var adapter: RecyclerView.Adapter<*>? = null
    val viewModel: AddOrReplaceViewModel by viewModel { ActionDispatcher(14, this).createParameters() }
    val session get() = arguments?.getSerializable("session") as Session?

    /** What the picker offers, as its view model's parameter (ActionDispatcher 14). */
    val viewModelParam get() = elements

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (session != null) elements = ElementsToAddOrReplace(filterExerciseControl = FilterExerciseControl(1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // a recreated screen shows what its retained view model loaded
        elements = viewModel.elements
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = (if (session == null) AddOrReplaceExerciseAdapter(0, elements, childFragmentManager, this, 1) else ExerciseAdapter(0, elements, childFragmentManager, this, 0))
            .also { list.adapter = it }
        viewModel.loaded.observe(viewLifecycleOwner) { if (it) adapter?.notifyDataSetChanged() else error() }
        viewModel.added.observe(viewLifecycleOwner) { if (it != null) parentFragmentManager.popBackStack() else error() }
        return list
    }

    private fun error() = Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show()

    override fun onSportClick(sport: Sport) = register(RegisterActivityData(subFilterId = 13, sport = sport))

    override fun onActivityClick(activity: Activity) = register(RegisterActivityData(activity = activity))

    /** Opens the registration of the tapped sport or activity in this screen's place; back returns here. */
    private fun register(data: RegisterActivityData) {
        val registration = RegisterActivityLogsInCalendarDetailsFragment().apply { arguments = bundleOf("data" to data) }
        parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, registration).addToBackStack(null).commit()
    }

    /** The switches show the selection themselves. */
    override fun onSelectionChanged() {}

    /** A tapped exercise is added to the session. */
    override fun onExerciseClick(exercise: ExercisesObjectiveFilterItem) {
        session?.let { viewModel.add(it.numberSession, exercise) }
    }
}
