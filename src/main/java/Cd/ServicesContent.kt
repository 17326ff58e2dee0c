/*
 * Shows the services screen inside a Koin context and builds it as one lazy column from the view
 * model's state. The column has a header with close, title and buy credits, an optional booked
 * card, an optional error line, and then a block for each service. A chosen day goes to selectDay,
 * and the free times return through state.slots for the selected service alone. A picked time goes
 * to book, and a booking's card cancels through cancel.
 */
package Cd

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import app.ui.callbacks.DispatchLambda
import app.ui.compose.TabSectionLambda
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.services.ServiceBookingState
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.services.ui.viewmodels.ServicesViewModel
import lambdas.ServiceItemContent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import ui.actions.ActionDispatcher

/** The services screen of [activity], a composable lambda object (Composer, changed). */
class ServicesContent(val activity: ServicesActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // KoinContext supplies the Koin instance that koinViewModel, the screen's default
        // argument, resolves its view model from.
        composer.call { KoinContext { ServicesScreen(activity) } }
    }
}

/** The service rows (ServiceItemContent); a day chosen in a row shows its free times, and a time books it. A premium service's
 * subscription and the credits packs open in the web view (DispatchLambda 20); Close finishes [activity] (ActionDispatcher 7). */
@Composable
private fun ServicesScreen(activity: ServicesActivity, viewModel: ServicesViewModel = koinViewModel()) {
    // collectAsState recomposes the column on each new state the flow emits.
    val state by viewModel.uiState.collectAsState()
    val color = colorResource(R.color.primary)
    LazyColumn {
        item {
            TextButton({ ActionDispatcher(7, activity)() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.services_title), Modifier.padding(16.dp))
            TextButton({ DispatchLambda(20, activity)(BookWebDestination.ShowCreditsPack) }) { Text(stringResource(R.string.services_buy_credits)) }
        }
        state.booked?.let { booked ->
            val service = state.services.first { it.id == booked.serviceId }
            // The card is added only while a booking exists, and the lookup above throws
            // NoSuchElementException if no listed service has the booking's id.
            item {
                // The booking's card (TabSectionLambda kind 2): booked, so its button cancels.
                TabSectionLambda(service.urlImage, service.description, service.name, 0, stringResource(R.string.service_booked, service.name, booked.time),
                    ServiceBookingState.BOOKED.id, color.value.toLong(), Color.White.value.toLong(), {}, viewModel::cancel).invoke(currentComposer, 0)
            }
        }
        state.error?.let { item { Text(it, Modifier.padding(16.dp), color = colorResource(R.color.weight_error)) } }
        // Keying rows by id keeps each row's remembered state with its service when the list
        // changes order or contents.
        items(state.services, key = { it.id }) { service ->
            Text(service.name, Modifier.padding(16.dp), style = theme.titleStyle())
            if (service.isPremium) TextButton({ DispatchLambda(20, activity)(BookWebDestination.ShowSubscription(service.id)) }) { Text(stringResource(R.string.services_subscribe)) }
            // Only the selected service's row gets state.slots and every other row gets null, so
            // at most one row shows times at a time.
            val selected = service.id == state.selectedId
            ServiceItemContent(
                service, color, selected, { day -> viewModel.selectDay(service.id, day as Int) },
                if (selected) state.slots else null, { _, time -> viewModel.book(time as String) },
            ).invoke(this, currentComposer, 0)
        }
    }
}
