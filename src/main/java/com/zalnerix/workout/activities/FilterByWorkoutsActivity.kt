/*
 * Lets the member choose which kinds of self-assigned lists to show: workouts, programs or
 * routines. Each kind has one flag, preset from the caller's KINDS extra. The chosen kinds are
 * recomputed from the flags on every composition. Apply returns them with RESULT_OK, and clearing
 * sets every flag to false.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.gym.ui.ToggleStateAction
import app.gym.ui.WorkoutFilterContent
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import filters.FilterScreens
import ui.actions.ActionDispatcher

/**
 * Filters the self-assigned lists by what they hold: workouts, programs, routines (FilterScreens' WorkoutFilterScreen, one
 * flag each, flipped by ToggleStateAction 0 to 2). Apply answers the chosen [KINDS]; Back answers RESULT_CANCELED (ActionDispatcher 21).
 */
class FilterByWorkoutsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order must match the tags below, because index i pairs a kind, its tag and its flag.
        val kinds = listOf(KIND_WORKOUTS, KIND_PROGRAMS, KIND_ROUTINES)
        val tags = TagList(listOf(R.string.self_assigned_workouts, R.string.self_assigned_programs, R.string.self_assigned_routines).map(::getString))
        // A missing extra gives an empty list, so nothing is preselected.
        val given = intent.getStringArrayListExtra(KINDS).orEmpty()
        setContent {
            // Remembered, so the flags outlive recompositions. Their values are read only through
            // FilterScreens.isSet.
            val flags = remember { kinds.map { mutableStateOf<Any?>(it in given) } }
            // Example: given ["programs"] gives flags false, true, false, so chosen is
            // ["programs"].
            val chosen = kinds.filterIndexed { i, _ -> FilterScreens.isSet(flags[i]) }
            WorkoutFilterContent(
                true, MaterialTheme.colorScheme.onSurface.value.toLong(), MaterialTheme.colorScheme.surface.value.toLong(), true, tags,
                FilterConfigData(chosen.toSet()), tags.tags.withIndex().associate { (i, tag) -> tag to FilterScreens.isSet(flags[i]) },
                { flags.forEach { it.value = false } }, { tag: String -> tags.tags.indexOf(tag).let { ToggleStateAction(flags[it], it).invoke() } }, { _: Any? -> },
                { _: Any?, _: Any? ->
                    setResult(RESULT_OK, Intent().putStringArrayListExtra(KINDS, ArrayList(chosen)))
                    // Finishes after setResult so that the caller receives the chosen kinds.
                    finish()
                },
                { _: Any?, _: Any? -> }, ActionDispatcher(21, this), {}, 0, 0,
            ).invoke(currentComposer, 0)
        }
    }

    /**
     * KINDS is the extra name used both for the caller's preselection and for the result.
     */
    companion object {
        /** The result's extra (and the caller's, the kinds chosen before): the kinds of lists to show. */
        const val KINDS = "FILTER_KINDS"
        /**
         * These values are what the result's KINDS list holds.
         */
        const val KIND_WORKOUTS = "workouts"
        const val KIND_PROGRAMS = "programs"
        const val KIND_ROUTINES = "routines"
    }
}
