package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.AddOrReplaceExerciseAdapter
import app.training.callbacks.AddOrReplaceDelegate
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.RegisterActivityData
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/**
 * The picker of activities and sports to add to a training or to replace one with: its filter
 * header, then the activities and the sports of [elements], checked with their switches. A tapped
 * row opens its registration for the day.
 */
class AddOrReplaceExerciseFragment : Fragment(), AddOrReplaceDelegate {
    var elements = ElementsToAddOrReplace()
    var adapter: AddOrReplaceExerciseAdapter? = null

    /** What the picker offers, as its view model's parameter (ActionDispatcher 14). */
    val viewModelParam get() = elements

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = AddOrReplaceExerciseAdapter(0, elements, childFragmentManager, this, 1).also { list.adapter = it }
        return list
    }

    override fun onSportClick(sport: Sport) = register(RegisterActivityData(subFilterId = 13, sport = sport))

    override fun onActivityClick(activity: Activity) = register(RegisterActivityData(activity = activity))

    /** Opens the registration of the tapped sport or activity in this screen's place; back returns here. */
    private fun register(data: RegisterActivityData) {
        val registration = RegisterActivityLogsInCalendarDetailsFragment().apply { arguments = bundleOf("data" to data) }
        parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, registration).addToBackStack(null).commit()
    }

    /** The switches show the selection themselves. */
    override fun onSelectionChanged() {}

    /** A tapped exercise is checked, or unchecked when it was. */
    override fun onExerciseClick(exercise: ExercisesObjectiveFilterItem) {
        val selected = elements.elementsSelectedToAddOrReplace.exercisesSelected
        if (!selected.remove(exercise)) selected += exercise
    }
}
