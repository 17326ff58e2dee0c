/*
 * Two composables for picking a configuration. The screen lists the options, marks the selected
 * one and reports taps through onOptionSelected. The sheet content lists the view model's options
 * instead. A pick there goes to ConfigViewModel.onSheetResult, clears isSheetVisible and animates
 * the bottom sheet closed in the given coroutine scope.
 */
package app.gym.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The configuration screen: [title], the renewal's [renewText] while [isRenewActive], the
 * [configurations] (a tap hands one to [onOptionSelected], [selectedOption] marked in
 * [accentColor]), the one picked in the sheet ([selectedConfig]; Change runs [onShowSheet]),
 * the sheet's [sheetContent], and Confirm ([onConfirmSelection]).
 */
@Composable
fun ConfigurationScreen(
    accentColor: Color, title: String, settings: RegionalConfigurationDataSettings, onConfirmSelection: () -> Unit,
    renewText: String, isRenewActive: Boolean, isActiveWorkoutIntegration: Boolean, isPaymentMode: Boolean,
    configurations: List<ConfigOption>, showHeader: Boolean, onShowSheet: () -> Unit, selectedOption: ConfigOption?,
    onOptionSelected: (ConfigOption?) -> Unit, sheetContent: @Composable () -> Unit, onOptionChange: (Any?, Any?, Any?) -> Unit,
    selectedConfig: ConfigOption?, onPendingValueChange: (Any?) -> Unit, onSheetResult: (Any?) -> Unit, onCloseSheet: () -> Unit,
) = Column(Modifier.padding(16.dp)) {
    // The title shows only when showHeader is set, and renewText only while isRenewActive.
    if (showHeader) Text(title)
    if (isRenewActive) Text(renewText)
    // Each option is a full-width clickable row. It is marked by data class equality, so any
    // option with the same id and name as selectedOption is coloured too.
    configurations.forEach { option ->
        Text(option.name, Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(8.dp), color = if (option == selectedOption) accentColor else Color.Unspecified)
    }
    // Nothing is drawn for the sheet's pick while selectedConfig is null.
    selectedConfig?.let { Text(it.name) }
    TextButton(onShowSheet) { Text(stringResource(R.string.config_change), color = accentColor) }
    // The sheet content is composed inline in this column, between Change and Confirm.
    sheetContent()
    TextButton(onConfirmSelection) { Text(stringResource(R.string.config_confirm), color = accentColor) }
}

/** The sheet, while [isSheetVisible]: the configurations to pick; a pick goes to the view model and closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfigSheetContent(
    accentColor: Color, accentContentColor: Color, selectedOption: MutableState<ConfigOption?>, uiState: State<ConfigUiState>,
    scope: CoroutineScope, isSheetVisible: MutableState<Boolean>, sheetState: ModalBottomSheetState, viewModel: ConfigViewModel,
    sheetValue: MutableState<Any?>, sheetSecondaryValue: MutableState<Any?>, sheetLabel: String, sheetSelection: MutableState<Any?>,
) {
    // This returns early, so nothing is composed while the sheet is flagged hidden. After a pick
    // the content empties at once while sheetState.hide() is still running.
    if (!isSheetVisible.value) return
    Column(Modifier.background(accentColor)) {
        uiState.value.configurations.forEach { option ->
            Text(option.name, Modifier.fillMaxWidth().clickable {
                // The view model takes the pick first. onSheetResult ignores anything that is not
                // a ConfigOption; otherwise it sets selectedConfig and isConfigurationUpdated.
                viewModel.onSheetResult(option)
                isSheetVisible.value = false
                // hide is a suspend function, so it is launched in the given scope rather than run
                // in the click handler.
                scope.launch { sheetState.hide() }
            }.padding(12.dp), color = accentContentColor)
        }
    }
}
