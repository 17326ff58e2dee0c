/*
 * Composes the class flow: a list screen that reloads ClassesViewModel on resume, then detail,
 * booking and confirmation screens that move on by navigating to the ClassDetailDestinations
 * routes.
 */
package classes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.lifecycle.LifecycleEffects
import app.ui.callbacks.DispatchLambda
import classroutes.ClassDetailDestinations
import com.zalnerix.R
import ld.ClassesViewModel

/** The classes list, loaded on each resume (DispatchLambda 18): a spinner while [viewModel] loads, then a row a class. */
@Composable
fun ClassesScreen(viewModel: ClassesViewModel, onBack: () -> Unit, onClose: () -> Unit) {
    LifecycleEffects.onLifecycleEvent(DispatchLambda(18, viewModel), currentComposer, 0)
    // Both flows are collected as state, so a new value from the view model recomposes the list.
    val loading by viewModel.isLoading.collectAsState()
    val classes by viewModel.classes.collectAsState()
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        // The spinner sits above the rows, so rows already loaded stay visible while a reload
        // runs.
        if (loading) CircularProgressIndicator()
        // Each row reads the class's start, two spaces, then its name; the rows take no taps.
        for (virtualClass in classes) Text("${virtualClass.start}  ${virtualClass.name}", Modifier.padding(16.dp, 8.dp))
        Button(onClose) { Text(stringResource(R.string.close)) }
    }
}

/** The class [classId]; booking it goes on to the booking destination. */
@Composable
fun ClassDetailScreen(classId: String, onBack: () -> Unit, navController: NavHostController) {
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        Text(classId)
        // navigate pushes the booking route; the class id is not passed along with it.
        Button({ navController.navigate(ClassDetailDestinations.booking) }) { Text(stringResource(R.string.classes_book)) }
    }
}

@Composable
fun ClassBookingScreen(navController: NavHostController, onBack: () -> Unit) {
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        // Accepting only navigates, to the confirmation route.
        Button({ navController.navigate(ClassDetailDestinations.confirmation) }) { Text(stringResource(R.string.accept)) }
    }
}

@Composable
fun ClassConfirmationScreen(navController: NavHostController, onBack: () -> Unit) {
    Column {
        // The confirmation screen offers no navigation of its own; closing is left to onBack.
        Text(stringResource(R.string.classes_booked))
        Button(onBack) { Text(stringResource(R.string.close)) }
    }
}
