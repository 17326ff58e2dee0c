/*
 * Renders the configuration screen from the current UI state: a loading box, a result report, or
 * the full ConfigurationScreen with its bottom sheet. The callbacks built here write into
 * MutableState holders owned by the caller. That way the selected option, pending value, sheet
 * visibility and dismiss flag are shared with the caller and with ConfigSheetContent. Showing the
 * sheet needs the caller's coroutine scope because the sheet state's show is a suspending call.
 */
package app.gym.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.components.LoadingIndicator
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ConfigContent(
    onResult: (Boolean) -> Unit,
    viewModel: ConfigViewModel,
    accentColor: Color,
    title: String,
    onOptionChange: (Any?, Any?, Any?) -> Unit,
    onCloseSheet: () -> Unit,
    uiState: State<ConfigUiState>,
    centerPermission: State<PermissionsState>,
    selectedOption: MutableState<ConfigOption?>,
    scope: CoroutineScope,
    isSheetVisible: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    accentContentColor: Color,
    sheetValue: MutableState<Any?>,
    sheetSecondaryValue: MutableState<Any?>,
    sheetLabel: String,
    sheetSelection: MutableState<Any?>,
    pendingValue: MutableState<Any?>,
    hasPendingChange: MutableState<Boolean>,
    isDismissRequested: MutableState<Boolean>,
) {
    val stateValue = uiState.value
    when {
        // This is checked before isLoading, so a loaded state reports true instead of drawing
        // anything, even when isLoading is also set.
        stateValue.isDataLoaded -> onResult(true)
        stateValue.isLoading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(2131100401), RectangleShape)
        ) {
            LoadingIndicator(Modifier.align(Alignment.Center), accentColor)
        }
        else -> {
            // The settings and the workout integration flag are read from the view model's user
            // info on every recomposition of this branch, not from the UI state.
            val settings: RegionalConfigurationDataSettings =
                viewModel.userInfoWrapper.getRegionalConfiguration()
            val renew = centerPermission.value.renew
            val isActiveWorkoutIntegration =
                viewModel.userInfoWrapper.getAppGlobal().getCenterPermission().isActiveWorkoutIntegration()
            val renewText = stringResource(2131953698)
            val configurations = stateValue.configurations
            val option = selectedOption.value
            val selectedConfig = stateValue.selectedConfig
            val isPaymentMode = stateValue.isPaymentMode

            // Reads selectedOption when clicked, not when composed, so it reports true only if an
            // option is chosen at that moment. It is remembered per onResult.
            val onConfirmSelection = remember(onResult) {
                { onResult(selectedOption.value != null) }
            }
            // Sets the visibility flag first, then launches the suspending show in the caller's
            // scope. Unlike the other callbacks it is not remembered, so it is rebuilt on each
            // recomposition.
            val onShowSheet: () -> Unit = {
                isSheetVisible.value = true
                scope.launch { sheetState.show() }
            }
            val onOptionSelected = remember {
                { value: ConfigOption? -> selectedOption.value = value }
            }
            // Marks a pending change on every call, even when the new value equals the previous
            // one.
            val onPendingValueChange = remember {
                { value: Any? ->
                    pendingValue.value = value
                    hasPendingChange.value = true
                }
            }
            val onSheetResult = { result: Any? -> viewModel.onSheetResult(result) }
            // The dismiss flag is set before onCloseSheet runs, so the callee already sees it as
            // true.
            val onClose = remember(onCloseSheet) {
                {
                    isDismissRequested.value = true
                    onCloseSheet()
                }
            }

            // The ConfigSheetContent lambda and these callbacks share the same state holders, so a
            // choice made in the sheet shows up in the screen on the next recomposition.
            ConfigurationScreen(
                accentColor,
                title,
                settings,
                onConfirmSelection,
                renewText,
                isRenewActive = renew,
                isActiveWorkoutIntegration = isActiveWorkoutIntegration,
                isPaymentMode = isPaymentMode,
                configurations = configurations,
                showHeader = true,
                onShowSheet = onShowSheet,
                selectedOption = option,
                onOptionSelected = onOptionSelected,
                sheetContent = {
                    ConfigSheetContent(
                        accentColor,
                        accentContentColor,
                        selectedOption,
                        uiState,
                        scope,
                        isSheetVisible,
                        sheetState,
                        viewModel,
                        sheetValue,
                        sheetSecondaryValue,
                        sheetLabel,
                        sheetSelection
                    )
                },
                onOptionChange = onOptionChange,
                selectedConfig = selectedConfig,
                onPendingValueChange = onPendingValueChange,
                onSheetResult = onSheetResult,
                onCloseSheet = onClose
            )
        }
    }
}
