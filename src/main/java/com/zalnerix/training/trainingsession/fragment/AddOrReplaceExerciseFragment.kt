package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.AddOrReplaceExerciseAdapter
import app.training.callbacks.AddOrReplaceDelegate
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace

/**
 * The picker of activities and sports to add to a training or to replace one with: its filter
 * header, then the activities and the sports of [elements]. A tapped row is checked or unchecked
 * as its switch would be.
 */
class AddOrReplaceExerciseFragment : Fragment(), AddOrReplaceDelegate {
    var elements = ElementsToAddOrReplace()
    var adapter: AddOrReplaceExerciseAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = AddOrReplaceExerciseAdapter(0, elements, childFragmentManager, this, 1).also { list.adapter = it }
        return list
    }

    override fun onSportClick(sport: Sport) = toggle(elements.elementsSelectedToAddOrReplace.sportsSelected, sport)

    override fun onActivityClick(activity: Activity) = toggle(elements.elementsSelectedToAddOrReplace.activitiesSelected, activity)

    /** Unchecks [item] when it is checked (every copy: a switch that is set while rebound adds it again), else checks it. */
    private fun <T> toggle(selected: MutableList<T>, item: T) {
        if (!selected.removeAll { it == item }) selected.add(item)
        onSelectionChanged()
    }

    override fun onSelectionChanged() {
        view?.post { adapter?.notifyDataSetChanged() }
    }
}
