/*
 * Shows a routine exercise's read-only details in a list built from the exercise and set data its
 * opener assigns before the view exists. The adapter's add-set and set actions come back to this
 * fragment, and both only show the read-only toast.
 */
package com.zalnerix.training.obsalin.fragment

import actions.ExerciseDetailActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obsalin.adapter.ObsaLinExerciseAdapter
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerieData

/**
 * A routine exercise's details, read-only: its name, its sets and its observations. A routine is
 * only looked at here, so its buttons just say so.
 */
class ObsaLinExerciseDetailsFragment : Fragment(), ExerciseDetailActions {
    /**
     * A plain field, not an argument. It is assigned by RoutineFragment before the commit, so a
     * recreated fragment starts from a blank Exercise.
     */
    var exercise = Exercise()
    /**
     * Null when fetching the sets failed, because the opener falls back to null then.
     */
    var serieData: EditSerieData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val color = requireContext().getColor(R.color.training_primary)
        // The exercise's name is passed apart from the exercise itself, and one colour serves both
        // colour slots.
        list.adapter = ObsaLinExerciseAdapter(exercise.exercise, serieData, exercise, this, RegionalConfigurationDataSettings(), TimeZoneData(), color, color)
        return list
    }

    override fun onAddSerie() = readOnly()

    override fun onSerieAction() = readOnly()

    private fun readOnly() = Toast.makeText(requireContext(), R.string.routine_read_only, Toast.LENGTH_SHORT).show()
}
