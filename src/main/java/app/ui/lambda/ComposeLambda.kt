/*
 * Runs one of several unrelated actions chosen by kind on an untyped target. Kinds 0, 1, 3 to 9,
 * 12 and 13 take a Composer and a Number and draw a screen or row through content. Kinds 2, 10 and
 * 11 launch a coroutine in a view model's scope. Kinds 14 to 16 add request headers, and any other
 * kind checks one coroutine context element against the target context and returns a count. Each
 * branch casts target and both arguments to the types it expects, so a mismatched pairing fails at
 * the cast.
 */
package app.ui.lambda

import actions.TermsActionLambda
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import bodydata.BodyMeasures
import callbacks.FragmentCallbackLambda
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import components.BiometricDataManagementView
import components.QrScreen
import components.TermsConditionsScreen
import details.BookedActivityDetailsState
import dialogs.InfoDialogModel
import dialogs.UriAction
import format.formatMeasure
import app.compose.call
import app.ui.theme.bodyTextStyle
import app.ui.theme.titleTextStyle
import handlers.ScreenActionLambda
import header.HeaderCollector
import imaging.ImageAspect
import images.RemoteImage
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.LinkActionLambda
import links.LinkViewModel
import listitems.SelfAssignedItemHeader
import measures.MeasureRow
import qr.QrMode
import request.RequestParts
import screens.BookedActivityDetailsScreen
import screens.UserInvitedCorporateScreen
import selection.ProgramSelectionLambda
import staff.StaffUpdateLambda
import staff.StaffViewModel
import success.SuccessMessageContent
import views.InfoDialog
import views.SelectProgramsView
import workout.RangeFilterLambda
import workout.RangeFilterViewModel
import workout.SelfAssignedListState
import workoutlist.SelfAssignedWorkoutListScreen
import workouts.ProgramsLambda
import workouts.SelfAssignedLambda
import workouts.WorkoutMenuLambda

/**
 * kind is fixed at construction, so an instance always takes the same branch. A null target gets
 * past its cast only in the else branch of content, which accepts a null BodyMeasures.
 */
class ComposeLambda(val kind: Int, val target: Any?) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) = composer.call<Unit> {
        // content has no case for kind 13, so invoke's kind 13 draws the body measure rows in the
        // else branch.
        when (kind) {
            0 -> {
                val fragment = target as TermsConditionsFragment
                TermsConditionsScreen(
                    TermsActionLambda(25, fragment),
                    FragmentCallbackLambda(10, fragment),
                    null,
                    composer,
                    0,
                    4
                )
            }
            1 -> {
                // rememberNavController keeps the same controller across recompositions, so
                // navigation state survives redraws.
                val navController = rememberNavController()
                val activity = target as QrActivity
                QrScreen(
                    navController,
                    if (activity.appSettings.userData().getCenterSetting().isActiveMemberExternalQr()) QrMode.EXTERNAL
                    else QrMode.DEFAULT,
                    activity.appSettings.colors.primary(composer),
                    ScreenActionLambda(1, activity),
                    composer,
                    72
                )
            }
            3 -> {
                // The group wraps a remember-style cache. The callback is rebuilt only on first
                // composition, when the slot is still Empty, or when the fragment instance
                // changes, so the view keeps the same lambda instance across recompositions.
                composer.startReplaceableGroup(192005467)
                val fragment = target as BiometricDataManagementFragment
                val changedOnGoBack = composer.changed(fragment)
                var rememberedValue = composer.rememberedValue()
                if (changedOnGoBack || rememberedValue === Composer.Empty) {
                    rememberedValue = ScreenActionLambda(9, fragment)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The unchecked cast relies on ScreenActionLambda being usable as a no-argument
                // callback.
                val onGoBack = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                BiometricDataManagementView(onGoBack, null, composer, 0, 2)
            }
            4 -> {
                // The nav controller is taken before the replaceable group, so its slot stays
                // outside the cached callback's group.
                val navController = rememberNavController()
                composer.startReplaceableGroup(660196967)
                val fragment = target as UserInvitedCorporateFragment
                // This uses the same caching pattern as kind 3, with ScreenActionLambda kind 10 as
                // the back handler.
                val changedOnGoBack = composer.changed(fragment)
                var rememberedValue = composer.rememberedValue()
                if (changedOnGoBack || rememberedValue === Composer.Empty) {
                    rememberedValue = ScreenActionLambda(10, fragment)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onBackPressed = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                UserInvitedCorporateScreen(navController, onBackPressed, composer, 8)
            }
            5 -> {
                val fragment = target as BookedActivityDetailsFragment
                // The state is read when this composable runs; any uiState value other than
                // BookedActivityDetailsState fails the cast.
                val state = fragment.uiState.value as BookedActivityDetailsState
                val primaryColor = fragment.appSettings.colors.primary(composer)
                val secondaryColor = fragment.appSettings.colors.secondary(composer)
                BookedActivityDetailsScreen(
                    2131952402,
                    state.data,
                    primaryColor,
                    secondaryColor,
                    ui.actions.ActionDispatcher(11, fragment)::invoke,
                    composer,
                    0
                )
            }
            6 -> {
                val video = target as Video
                // Locked videos without a playable url are dimmed
                val ratio = if (video.isFree() || !video.getUrl().isNullOrEmpty()) 1f else 0.4f

                // The alpha dims the whole row. For example, a free video or a locked one with a
                // non-empty url draws at 1f, and a locked video whose url is null or empty draws
                // at 0.4f.
                Row(modifier = Modifier.fillMaxSize().alpha(ratio)) {
                    // The weights 4.8 and 5.2 split the row width 48% to 52% between the image
                    // column and the text column.
                    Box(modifier = Modifier.weight(4.8f)) {
                        RemoteImage(
                            Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(colorResource(2131099829)),
                            video.getImage().getUrl(),
                            ImageAspect.FREE_ASPECT,
                            ContentScale.Crop,
                            null,
                            null,
                            composer,
                            200064,
                            16
                        )
                        // The overlay is drawn only on non-free videos. It sits 9dp in from the
                        // top and end edges, and the 36dp box minus 5dp padding on each side
                        // leaves 26dp for the painter.
                        if (!video.isFree()) {
                            Image(
                                painter = painterResource(2131231144),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp)
                                    .align(Alignment.TopEnd)
                                    .offset(x = (-9).dp, y = 9.dp)
                                    .background(Color.White, RoundedCornerShape(50))
                                    .padding(5.dp)
                            )
                        }
                    }
                    Box(modifier = Modifier.weight(5.2f).fillMaxHeight()) {
                        // A null title is replaced by the literal fallback text, and long titles
                        // are cut off after four lines.
                        Text(
                            text = video.getTitle() ?: "Title not found",
                            modifier = Modifier
                                .padding(start = 13.dp, top = 8.dp, end = 12.dp, bottom = 2.dp)
                                .align(Alignment.TopStart),
                            maxLines = 4,
                            style = titleTextStyle()
                        )
                        // This icon is drawn for every video at the bottom start of the text
                        // column.
                        Image(
                            painter = painterResource(2131231142),
                            contentDescription = null,
                            modifier = Modifier
                                .size(38.dp)
                                .padding(start = 10.dp, bottom = 6.dp)
                                .align(Alignment.BottomStart)
                        )
                        // The tinted bottom-end image appears only for validated videos;
                        // bookmarkColor is resolved only inside this branch.
                        if (video.isValidated()) {
                            val bookmarkColor = colorResource(2131100373)
                            Image(
                                painter = painterResource(2131231027),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(38.dp)
                                    .padding(end = 12.dp)
                                    .align(Alignment.BottomEnd),
                                colorFilter = ColorFilter.tint(bookmarkColor)
                            )
                        }
                    }
                }
            }
            7 -> {
                val activity = target as ProgramsActivity
                // The selected program id is read from the activity's observable value, and a null
                // id means there is nothing to select.
                val value = activity.selectedProgramId.value as String?
                if (value != null) {
                    SelectProgramsView(
                        rememberNavController(),
                        ProgramsLambda(activity, 1),
                        ProgramsLambda(activity, 2),
                        ProgramSelectionLambda(activity, 8, value),
                        value,
                        composer,
                        8
                    )
                }
                // This check is the exact complement of the one above, so a composition either
                // draws the selection view or finishes the activity, never both.
                if (value == null) {
                    activity.finish()
                }
            }
            8 -> {
                val navController = rememberNavController()
                val activity = target as SelfAssignedWorkoutListActivity
                // The screen receives the list state snapshot current at this composition, and the
                // value must be a SelfAssignedListState.
                SelfAssignedWorkoutListScreen(
                    navController,
                    SelfAssignedLambda(activity, 0),
                    SelfAssignedLambda(activity, 1),
                    WorkoutMenuLambda(3, activity),
                    activity.listState.value as SelfAssignedListState,
                    composer,
                    32776
                )
            }
            9 -> {
                val successContent = target as SuccessMessageContent
                Column {
                    // The dialog model is rebuilt on each composition, and the success content's
                    // onAction text becomes the highlighted subtitle.
                    InfoDialog(
                        InfoDialogModel(
                            title = stringResource(2131953316),
                            hasToDeleteTappingOutsideTheBox = true,
                            highlightedSubTitle = successContent.onAction,
                            highlightedSubTitleColor = colorResource(2131100401)
                        ),
                        0f,
                        null,
                        composer,
                        8,
                        6
                    )
                    // The message is placed below the dialog inside the same Column, with 36dp
                    // above it and 32dp below.
                    Text(
                        text = successContent.message,
                        modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 32.dp),
                        style = bodyTextStyle()
                    )
                }
            }
            12 -> {
                val item = target as SelfAssignedListItem
                SelfAssignedItemHeader(item.name, item.isFavorite, composer, 0, 0)
            }
            else -> {
                // A null target still draws the three fixed rows with empty values and skips the
                // optional fourth row.
                val visaUi = target as BodyMeasures?

                MeasureRow(
                    Modifier.padding(vertical = 4.dp),
                    visaUi?.firstMeasure ?: "",
                    stringResource(2131952679),
                    "",
                    composer,
                    3078,
                    0
                )

                MeasureRow(
                    Modifier.padding(vertical = 4.dp),
                    visaUi?.secondMeasure ?: "",
                    stringResource(2131952896),
                    "",
                    composer,
                    3078,
                    0
                )

                MeasureRow(
                    Modifier.padding(vertical = 4.dp),
                    visaUi?.thirdMeasure ?: "",
                    stringResource(2131952728),
                    "",
                    composer,
                    3078,
                    0
                )

                // The fourth row is added only when a measures object exists and flags an extra
                // measure.
                if (visaUi != null && visaUi.hasExtraMeasure) {
                    val modifier = Modifier.padding(vertical = 4.dp)
                    val value = formatMeasure(visaUi.extraMeasure)
                    val label = stringResource(2131952720)
                    val extraAmount = visaUi.extraAmount
                    // The unit suffix depends on extraAmount, not on the displayed extraMeasure.
                    // For example, an extraAmount of 0.0 or null gives an empty unit, while 2.5
                    // shows the unit's abbreviation string.
                    val unitText = if (extraAmount != null && extraAmount != 0.0) {
                        stringResource(visaUi.extraUnit.getAbbreviation())
                    } else {
                        ""
                    }
                    MeasureRow(modifier, value, label, unitText, composer, 6, 0)
                }
            }
        }
    }

    /**
     * Kind 15 appends to the RequestParts header list and every other kind appends to a
     * HeaderCollector. invoke supplies the name as its first argument and the list as its second.
     */
    fun addHeaderValues(name: String, values: List<String>) {
        when (kind) {
            15 -> (target as RequestParts).headers.addAll(values, name)
            else -> (target as HeaderCollector).addAll(values, name)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pollingHeaders: Any?, pollingBody: Any?): Any {
        return when (kind) {
            0, 1, 3, 4, 5, 6, 7, 8, 9, 12, 13 -> {
                // The second argument must be a Number, even though content does not branch on it.
                content(pollingHeaders as Composer, (pollingBody as Number).toInt())
                Unit
            }
            2 -> {
                val idStaff = pollingHeaders as String
                val booleanValue = pollingBody as Boolean
                val viewModel = target as StaffViewModel
                // launch returns at once, so invoke yields Unit before StaffUpdateLambda runs. The
                // work lives in viewModelScope and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = StaffUpdateLambda(booleanValue, viewModel, idStaff, null))
                Unit
            }
            10 -> {
                val optionSelected = pollingHeaders as String
                val rangeDate = pollingBody as Pair<*, *>
                val viewModel = target as RangeFilterViewModel
                // This uses the same fire-and-forget pattern as kind 2: the range filter update
                // runs asynchronously in the view model's scope.
                viewModel.viewModelScope.launch(block = RangeFilterLambda(viewModel, optionSelected, rangeDate, null))
                Unit
            }
            11 -> {
                val action = pollingHeaders as UriAction
                val uri = pollingBody as Uri
                val viewModel = target as LinkViewModel
                // The link action runs asynchronously in the LinkViewModel scope with the given
                // action and uri.
                viewModel.viewModelScope.launch(block = LinkActionLambda(viewModel, action, uri, null))
                Unit
            }
            // addRequestProperty adds a value without replacing earlier values for the same key,
            // and HttpURLConnection rejects it with IllegalStateException once the connection is
            // established.
            14 -> {
                (target as HttpURLConnection).addRequestProperty(
                    pollingHeaders as String, pollingBody as String
                )
                Unit
            }
            15, 16 -> {
                addHeaderValues(pollingHeaders as String, pollingBody as List<String>)
                Unit
            }
            else -> {
                // Counts matching context elements; emissions from another coroutine are rejected
                val value = (pollingHeaders as Number).toInt()
                val x = pollingBody as CoroutineContext.Element
                val key = x.key
                // This looks up the element stored under the same key in the target context, which
                // may be null if the target has no element for that key.
                val collectElement = (target as CoroutineContext)[key]
                // Job gets its own path because an emission made inside coroutineScope or
                // withContext carries a child Job, not the collector's Job itself.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job: Job? = x as Job
                    // Walks up from the emitting Job, skipping scope coroutines (coroutineScope, withContext), and
                    // stops at the first Job that is either the collector's Job or not a scope coroutine.
                    while (job != null) {
                        // ScopeCoroutine is internal to kotlinx-coroutines, whose own check this is
                        @Suppress("INVISIBLE_REFERENCE")
                        if (job === collectJob || job !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parent
                    }
                    // The emission must trace back to the collector's own Job. If the collect
                    // context has no Job, the check passes only when every Job in the chain is a
                    // scope coroutine.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job is counted only when the collector has one. For example, with value 2
                    // and a Job present the result is 3, and with no Job it stays 2.
                    if (collectJob != null) value + 1 else value
                } else {
                    // Elements are compared by identity, so an equal but distinct instance returns
                    // Int.MIN_VALUE. For example, value 1 with the very same dispatcher instance
                    // in both contexts returns 2.
                    if (x !== collectElement) Int.MIN_VALUE else value + 1
                }
            }
        }
    }
}
