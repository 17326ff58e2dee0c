package classes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import classroutes.ClassDetailDestinations
import com.zalnerix.R
import ld.ClassesViewModel

/** The classes list: a spinner while [viewModel] loads. */
@Composable
fun ClassesScreen(viewModel: ClassesViewModel, onBack: () -> Unit, onClose: () -> Unit) {
    val loading by viewModel.isLoading.collectAsState()
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        if (loading) CircularProgressIndicator()
        Button(onClose) { Text(stringResource(R.string.close)) }
    }
}

/** The class [classId]; booking it goes on to the booking destination. */
@Composable
fun ClassDetailScreen(classId: String, onBack: () -> Unit, navController: NavHostController) {
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        Text(classId)
        Button({ navController.navigate(ClassDetailDestinations.booking) }) { Text(stringResource(R.string.classes_book)) }
    }
}

@Composable
fun ClassBookingScreen(navController: NavHostController, onBack: () -> Unit) {
    Column {
        Button(onBack) { Text(stringResource(R.string.back)) }
        Button({ navController.navigate(ClassDetailDestinations.confirmation) }) { Text(stringResource(R.string.accept)) }
    }
}

@Composable
fun ClassConfirmationScreen(navController: NavHostController, onBack: () -> Unit) {
    Column {
        Text(stringResource(R.string.classes_booked))
        Button(onBack) { Text(stringResource(R.string.close)) }
    }
}
