package app.ui3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.data.SchemaHelper
import app.qr.QrData
import app.qr.QrViewModel
import app.result.ResultViewModel
import app.ui.components.ComposeFactory
import app.ui.dialogs.ShowWorkoutDetails
import app.ui.screens.AppScreens
import app.workout.WorkoutSerie
import cards.InfoCard
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import components.ButtonState
import components.InfoCardData
import dialogs.TwoButtonDialog
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingDialog
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import progress.LoadingView
import rewards.RewardsUiState
import app.viewmodel.settings.RewardsViewModel
import theme.appFontFamily
import app.ui.theme.subtitleTextStyle
import timetable.TimetableDetailViewModel
import timetable.TimetableDetailViewModelImpl
import widgets.OnResumeEffect
import widgets.PrimaryButton

abstract class AppUtils {

    companion object {

        @JvmField
        @Volatile
        var isEnabled: Boolean = true

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun TimetableDetailScreen(
            onBackClick: () -> Unit,
            onNavFeeOrGetCredits: (Boolean) -> Unit,
            onNavStreaming: (String) -> Unit,
            onNavBookingWorkout: (AccessToWorkout) -> Unit,
            onNavOtherAssistants: (OtherAssistantsData) -> Unit,
            viewModel: TimetableDetailViewModel,
        ) {
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { viewModel.onActivityResult(it) }
            val primaryColor = viewModel.colors.primaryColor()
            val secondaryColor = viewModel.colors.secondaryColor()
            // Precondition: viewModel must be a TimetableDetailViewModelImpl, or this cast throws
            // ClassCastException.
            val detailViewModel = viewModel as TimetableDetailViewModelImpl
            val detailState = detailViewModel.detailState.collectAsState()
            val uiState = detailViewModel.uiStateFlow.asStateFlow().collectAsState()
            val context = LocalContext.current
            val isFirstResume = remember { mutableStateOf(true) }
            // The spinner's refreshing flag follows isLoading, the same flag that shows
            // LoadingDialog.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = uiState.value.isLoading,
                onRefresh = { viewModel.refresh() },
            )
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { value ->
                    if (value == ModalBottomSheetValue.Hidden && uiState.value.showBottomSheet) {
                        viewModel.hideBottomSheet()
                    }
                    true
                },
                skipHalfExpanded = true,
            )

            ModalBottomSheetLayout(
                sheetContent = {
                    DetailSheetContent(
                        primaryColor,
                        secondaryColor,
                        viewModel,
                        uiState,
                        scope,
                        launcher,
                        sheetState,
                        context,
                        detailState,
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100401)),
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            ) {
                DetailContent(
                    pullRefreshState,
                    viewModel,
                    onBackClick,
                    primaryColor,
                    secondaryColor,
                    detailState,
                    uiState,
                    context,
                )
            }

            // An invalid workout id closes the screen.
            if (detailState.value.workout.id <= -1) {
                onBackClick()
                viewModel.resetNavigation(false)
            }

            val showErrorDialog = uiState.value.showBookingError || uiState.value.showError
            val errorTitle = stringResource(2131952533)
            // Message precedence: explicit text, then the state's resource id, then the default
            // resource.
            val errorMessage = uiState.value.errorMessage
                ?: stringResource(uiState.value.errorMessageRes ?: 2131952249)
            InfoDialog(
                showErrorDialog,
                errorTitle,
                errorMessage,
                stringResource(2131951723),
                primaryColor,
                { viewModel.dismissErrorDialog(uiState.value.showBookingError) },
            )

            val showCreditsDialog = uiState.value.showBuyCreditsDialog
            val creditsTitle = stringResource(2131953252)
            // No default resource here; with neither message set the dialog body is the empty
            // string.
            val creditsMessage = uiState.value.errorMessage
                ?: uiState.value.errorMessageRes?.let { stringResource(it) }
            TwoButtonDialog(
                showCreditsDialog,
                creditsTitle,
                creditsMessage ?: "",
                stringResource(2131951676),
                stringResource(2131953473),
                primaryColor,
                {
                    viewModel.hideDialogs()
                    // This dialog passes false to the fee-or-credits callback; the no-credits and
                    // no-fee dialogs pass true.
                    onNavFeeOrGetCredits(false)
                },
                { viewModel.hideDialogs() },
            )

            val showNoCreditsDialog = uiState.value.showNoCreditsDialog
            val noCreditsTitle = stringResource(2131953252)
            val noCreditsMessage = uiState.value.errorMessage ?: stringResource(2131952520)
            val firstButtonText = stringResource(2131951669)
            val secondButtonText = stringResource(2131953303)
            val thirdButtonText = stringResource(2131951692)
            // The third button books directly without navigating or hiding the dialog here.
            ThreeButtonDialog(
                showNoCreditsDialog,
                noCreditsTitle,
                noCreditsMessage,
                firstButtonText,
                secondButtonText,
                primaryColor,
                {
                    viewModel.hideDialogs()
                    onNavFeeOrGetCredits(true)
                },
                { viewModel.hideDialogs() },
                thirdButtonText,
                { viewModel.bookWithoutCredits() },
            )

            val showNoFeeDialog = uiState.value.showNoFeeDialog
            val noFeeTitle = stringResource(2131953252)
            val noFeeMessage = uiState.value.errorMessage ?: stringResource(2131952522)
            TwoButtonDialog(
                showNoFeeDialog,
                noFeeTitle,
                noFeeMessage,
                stringResource(2131951669),
                stringResource(2131951692),
                primaryColor,
                {
                    viewModel.hideDialogs()
                    onNavFeeOrGetCredits(true)
                },
                { viewModel.hideDialogs() },
            )

            if (uiState.value.streamingUrl != null) {
                onNavStreaming(uiState.value.streamingUrl!!)
                viewModel.resetNavigation(true)
            }
            if (uiState.value.accessToWorkout != null) {
                onNavBookingWorkout(uiState.value.accessToWorkout!!)
                viewModel.resetNavigation(true)
            }
            if (uiState.value.otherAssistants != null) {
                onNavOtherAssistants(uiState.value.otherAssistants!!)
                viewModel.resetNavigation(false)
            }

            val showLoading = uiState.value.isLoading
            // With no loading message resource the dialog gets an empty string.
            val loadingMessage = uiState.value.loadingMessage?.let { stringResource(it) }
            LoadingDialog(showLoading, loadingMessage ?: "", primaryColor)

            // Keyed on Unit, so onDispose runs once, when the screen leaves composition.
            DisposableEffect(Unit) {
                onDispose { viewModel.onDispose() }
            }
            LaunchedEffect(uiState.value.showBottomSheet) {
                // The launch runs in the remembered scope, so an already started show or hide is
                // not cancelled when the key flips and this effect restarts.
                scope.launch {
                    if (uiState.value.showBottomSheet) sheetState.show() else sheetState.hide()
                }
            }
            OnResumeEffect {
                // The first resume callback is only consumed; later resumes refresh.
                if (isFirstResume.value) {
                    isFirstResume.value = false
                } else {
                    viewModel.refresh()
                }
            }
        }


    }
}
