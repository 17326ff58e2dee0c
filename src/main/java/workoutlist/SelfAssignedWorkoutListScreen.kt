package workoutlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import workout.SelfAssignedListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The self-assigned workouts in [state], each opened through [onOpen]; [onBack] and [onReload]. */
fun SelfAssignedWorkoutListScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onOpen: (SelfAssignedListItem) -> Unit,
    state: SelfAssignedListState,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        Column(Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
            TextButton(onClick = onReload) { Text(stringResource(R.string.program_retry)) }
            if (state.isLoading) CircularProgressIndicator()
            (state.data.workouts + state.data.programs).forEach { Text(it.name, Modifier.clickable { onOpen(it) }.padding(8.dp)) }
        }
    }
}
