package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import booking.OtherAssistantsViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import design.bodyStyle
import design.headerStyle
import feedback.FeedbackType
import formatting.PriceFormatter

/** A confirmation while [show], its confirm button in the colour of [type]. */
@Composable
fun ConfirmationDialog(
    show: Boolean,
    onConfirm: () -> Unit,
    title: String,
    type: FeedbackType,
    message: String,
    dismissText: String,
    confirmText: String,
    onDismiss: () -> Unit,
) = app.ui.components.ConfirmationDialog(show, title, message, confirmText, dismissText, colorResource(type.colorRes), onConfirm, onDismiss)

/** A list's header: a search field (each change to [onSearch]), "all" ([onSelect] with null) and clear. */
@Composable
fun ListHeader(onSelect: (Any?) -> Unit, onSearch: (Any?) -> Unit, onClear: () -> Unit) {
    val query = remember { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedTextField(query.value, { query.value = it; onSearch(it) }, Modifier.weight(1f))
        TextButton({ onSelect(null) }) { Text(stringResource(R.string.list_header_all)) }
        TextButton({ query.value = ""; onClear() }) { Text(stringResource(R.string.close)) }
    }
}

/** The other members booked in a class: the class and their count, with a way to book. */
@Composable
fun OtherAssistantsScreen(onBack: () -> Unit, onBook: () -> Unit, viewModel: OtherAssistantsViewModel) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onBack) { Text(stringResource(R.string.back)) }
        val detail = viewModel.detail.collectAsState().value
        if (detail != null) {
            Text(detail.name, style = headerStyle())
            Text(stringResource(R.string.other_assistants_count, detail.booked), style = bodyStyle())
        }
        TextButton(onBook) { Text(stringResource(R.string.booking_title)) }
    }

/** A requested reward: the screen's title and back. */
@Composable
fun RedeemScreen(data: RedeemViewData, onBackClick: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onBackClick) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.rewards_requested_title), style = headerStyle())
    }

/** The highlighted products, each with its price in [currency]; a tap hands the product to [onClick]. */
@Composable
fun ShopHighlightsSection(products: ShopHighlightsProducts, onClick: (Any?) -> Unit, currency: Currency) =
    Column(Modifier.fillMaxWidth()) {
        for (product in products.productsHighlights) {
            Row(Modifier.fillMaxWidth().clickable { onClick(product) }.padding(16.dp, 8.dp)) {
                Text(product.name.orEmpty(), Modifier.weight(1f), style = bodyStyle())
                product.priceProduct?.let { Text(PriceFormatter.format(2, it.price) + currency.symbol.orEmpty(), style = bodyStyle()) }
            }
        }
    }

/** A text to read, with back and close. */
@Composable
fun TextDetailScreen(text: String, onClose: () -> Unit, onBackClick: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onBackClick) { Text(stringResource(R.string.back)) }
            TextButton(onClose) { Text(stringResource(R.string.close)) }
        }
        Text(text, style = bodyStyle())
    }
