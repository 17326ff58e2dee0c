package booking

import android.app.Activity
import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnerix.R

/** The booking destination of a nav graph: closing it finishes [activity]. */
@Composable
fun BookingScreen(viewModel: BookingViewModel, activity: Activity, context: Context) {
    Button({ activity.finish() }) { Text(stringResource(R.string.close)) }
}
