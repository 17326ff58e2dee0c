package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gym.ui.SelfAssignedListComposable
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import org.koin.android.ext.android.inject
import repository.ProgramSource
import workout.SelfAssignedListState

/**
 * The workouts, programs and routines the member may take (tab "all") and took (tab "mine"), from
 * the gym's server, one row each when filtered; a workout opens in SeeWorkoutActivity, a program
 * in ProgramsActivity.
 */
class SelfAssignedWorkoutListActivity : ComponentActivity() {
    private val source: ProgramSource by inject()

    val listState = mutableStateOf<Any>(SelfAssignedListState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var loads by remember { mutableIntStateOf(0) }
            var lists by remember { mutableStateOf<SelfAssignedListData?>(null) }
            var tab by remember { mutableIntStateOf(0) }
            var filtered by remember { mutableStateOf(false) }
            LaunchedEffect(loads) { lists = runCatching { source.getSelfAssignedLists() }.getOrDefault(SelfAssignedListData()) }
            val open = { item: Any, _: Int, _: Boolean ->
                startActivity(
                    if (item is SelfAssignedProgram) Intent(this, ProgramsActivity::class.java).putExtra("programId", item.id)
                    else Intent(this, SeeWorkoutActivity::class.java).putExtra("workoutId", (item as SelfAssignedListItem).id)
                        .putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                )
            }
            Column {
                TabRow(tab) {
                    Tab(tab == 0, { tab = 0 }, text = { Text(stringResource(R.string.self_assigned_tab_all)) })
                    Tab(tab == 1, { tab = 1 }, text = { Text(stringResource(R.string.self_assigned_tab_mine)) })
                }
                Row(Modifier.toggleable(filtered) { filtered = it }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(filtered, null)
                    Text(stringResource(R.string.self_assigned_one_row_each))
                }
                SelfAssignedListComposable(
                    lists ?: SelfAssignedListData(), true, false, lists == null, filtered, "", ::finish,
                    { lists = null; loads++ }, tab, MaterialTheme.colorScheme.primary.value.toLong(), "",
                    open, open, {}, {}, {}, {},
                )
            }
        }
    }
}
