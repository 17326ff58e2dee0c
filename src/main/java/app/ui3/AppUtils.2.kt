package app.ui3

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenComposables
import java.security.GeneralSecurityException

@Composable
fun GuestPassScreen(
    onBackClick: ActionCallback,
    urlAmbassador: String,
    viewModel: GuestPassViewModel = koinGuestPassViewModel(),
    onNavToGuestPass: Callback1
) {
    val uiState = ScreenComposables.rememberCurrentValue(viewModel.uiState)
    val themeColors = viewModel.theme.colors
    val primaryColor = themeColors.primary()
    val secondaryColor = themeColors.secondary()
    DetailsSection(
        onBackClick,
        uiState.value.isEnabled,
        urlAmbassador,
        uiState.value.items,
        primaryColor,
        secondaryColor,
        onNavToGuestPass
    )
}
