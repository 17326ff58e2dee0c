/*
 * Renders one of many Compose pieces from a single class that holds an integer tag and three
 * untyped slots, arg1 to arg3. invoke is the only entry point: it passes screen tags to
 * renderScreen with a NavBackStackEntry, tags 2 and 8 to renderContent with PaddingValues, and
 * item tags to renderItem with a LazyItemScope. It draws tag 4 and every unlisted tag itself. Each
 * branch casts the slots back to the concrete types it expects, so the constructor used and its
 * argument order must match the tag, or a ClassCastException is thrown while composing.
 */
package app.ui.lambdas

import actions.CallbackLambda
import activities.ActivityLambda
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import assistants.AssistantsActions
import booking.OtherAssistantsViewModel
import callbacks.BoundActionLambda
import callbacks.ContextItemLambda
import clicks.VideoClickLambda
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import components.NetworkImage
import common.OptionsScreen
import content.ContentScreen
import content.InfoBanner
import contentstate.ContentState
import contexts.ContextModelLambda
import design.MenuScreen
import design.NavigationScreen
import design.bodyStyle
import design.captionStyle
import design.headerStyle
import theme.titleStyle
import dialogs.DialogActionLambda
import feedback.FeedbackType
import app.gym.ui.PrimaryButton
import app.ui.booking.getParcelableCompat
import imaging.ImageAspect
import inputs.SearchTextField
import widgets.SectionDivider
import kotlinx.coroutines.CoroutineScope
import links.LinkButton
import model.ScreenModel
import modelactions.ModelActionLambda
import modelactions.ModelResultLambda
import modelscreen.ModelScreen
import navactions.NavigateLambda
import navcallbacks.NavigateWithCallbackLambda
import navstate.NavigationState
import optionactions.OptionsActionLambda
import options.OptionsViewModel
import org.koin.androidx.compose.getViewModel
import params.ParametersLambda
import polldetail.PollDetailLambda
import polls.PollActions
import polls.PollState
import programedit.ProgramEditLambda
import programnav.ProgramNavLambda
import programs.ProgramTemplateScreen
import results.ResultListener
import routes.ContextLambda
import routes.ContextRouteLambda
import routes.NavControllerLambda
import screens.ConfirmationDialog
import screens.ListHeader
import screens.OtherAssistantsScreen
import screens.RedeemScreen
import screens.ShopHighlightsSection
import screens.TextDetailScreen
import search.SearchViewModel
import sections.ObjectiveSection
import sections.PollDetailScreen
import selection.SelectionLambda
import sheets.WorkoutOptionsSheet
import textlayout.TextLayoutLambda
import app.ui.video.VideoActions
import videos.VideoSearchViewModel
import workoutoptions.WorkoutOption

// Several screen contents share this class; type selects which one is shown.
@Suppress("UNCHECKED_CAST")
class ScreenLambda {

    /**
     * Set once at construction and read by invoke and by every render method's when to choose a
     * branch, so one instance always draws the same kind of content.
     */
    @JvmField
    val type: Int

    /**
     * The three slots carry no fixed meaning. Each constructor spreads its parameters over them in
     * its own order, and the branch for the tag reads them back by position and type.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    constructor(viewModel: ViewModel, arg1: Any?, context: Context, type: Int) {
        // The view model goes to arg2 and the context to arg3, which fits branches such as tag 9
        // that read arg2 as a view model, arg1 as an Activity and arg3 as a Context.
        this.type = type
        arg2 = viewModel
        this.arg1 = arg1
        arg3 = context
    }

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        // The values rotate into the slots. For example, (a, b, c, t) stores a in arg2, b in arg3
        // and c in arg1.
        this.type = type
        arg2 = first
        arg3 = second
        arg1 = third
    }

    constructor(first: Any?, second: Any?, third: Any?, type: Int, unused: Int) {
        // Same rotation as the previous constructor except that first and second are swapped,
        // going to arg3 and arg2. The trailing Int is never stored and only makes this overload
        // distinct.
        this.type = type
        arg3 = first
        arg2 = second
        arg1 = third
    }

    constructor(first: Any?, second: Any?, action: () -> Unit, type: Int) {
        // When the third argument's static type is () -> Unit, Kotlin picks this more specific
        // overload over the Any? one, so the action lands in arg2 and the second value in arg1.
        this.type = type
        arg3 = first
        arg1 = second
        arg2 = action
    }

    constructor(navController: NavHostController, action: () -> Unit, context: Context) {
        // The tag is fixed to 17, matching renderScreen's branch 17, which reads arg1 as the
        // NavHostController, arg2 as the back callback and arg3 as the Context.
        type = 17
        arg1 = navController
        arg2 = action
        arg3 = context
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // Reached through invoke for tags 3, 5, 10, 13, 14, 15 and 19. Tag 19 has no case of its
        // own and lands in the else branch, which expects a map entry in arg2.
        when (type) {
            3 -> {
                Column(modifier = Modifier.background(colorResource(2131100401))) {
                    // Tag 3 reads the query state from arg2, the search view model from arg3 and
                    // the list from arg1. All three are bundled into the field's change callback
                    // with code 2. Reading query.value here makes the item recompose whenever the
                    // state changes.
                    val query = arg2 as MutableState<String>
                    val viewModel = arg3 as SearchViewModel
                    val list = arg1 as List<*>
                    SearchTextField(
                        Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                            .background(colorResource(2131100401)),
                        "",
                        query.value,
                        stringResource(2131953386),
                        BoundActionLambda(viewModel, list, query, 2)
                    )
                    // The divider and the 8dp spacer close off the search header under the field,
                    // inside the same background-coloured column.
                    SectionDivider()
                    Spacer(Modifier.height(8.dp))
                }
            }
            5 -> {
                // Tag 5 follows the same pattern as tag 3 but with poll actions from arg3 and a
                // poll item from arg1, bound with code 3. It has no column or divider around it.
                val stateHolder = arg2 as MutableState<String>
                SearchTextField(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    "",
                    stateHolder.value,
                    stringResource(2131953394),
                    BoundActionLambda(arg3 as PollActions, arg1 as PollDataItem, stateHolder, 3)
                )
            }
            10 -> {
                // The slots map to the callbacks out of order: arg3 to onSelect, arg1 to onSearch,
                // arg2 to onClear.
                ListHeader(
                    onSelect = arg3 as (Any?) -> Unit,
                    onSearch = arg1 as (Any?) -> Unit,
                    onClear = arg2 as () -> Unit
                )
            }
            13 -> {
                // Products come from arg2, the click callback from arg3 and the currency from
                // arg1.
                ShopHighlightsSection(
                    arg2 as ShopHighlightsProducts,
                    arg3 as (Any?) -> Unit,
                    arg1 as Currency
                )
            }
            14 -> {
                // Unlike tags 3 and 5, which pass an empty label, tag 14 passes a resource label.
                // arg1 is read as a State and bound with code 14.
                val label = stringResource(2131952807)
                val stateHolder = arg2 as MutableState<String>
                SearchTextField(
                    Modifier.padding(horizontal = 12.dp),
                    label,
                    stateHolder.value,
                    stringResource(2131953391),
                    BoundActionLambda(arg3 as VideoSearchViewModel, arg1 as State<*>, stateHolder, 14)
                )
            }
            15 -> {
                // The whole full-width box is clickable, and the click wrapper receives the
                // context from arg3, the video and the actions from arg1.
                val video = arg2 as Video
                Box(
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = VideoClickLambda(arg3 as Context, video, arg1 as VideoActions, 27)
                    )
                ) {
                    // Falls back to the primary image URL when imageSecondary is null or its url
                    // is null.
                    val url = video.imageSecondary?.url ?: video.image.url
                    NetworkImage(
                        Modifier.fillMaxWidth(),
                        url,
                        ImageAspect.FREE_ASPECT,
                        ContentScale.FillWidth,
                        contentDescription = "Video Preview"
                    )
                    // Box stacks later children on top, so this white-tinted 48dp icon is drawn
                    // centred over the preview image.
                    Image(
                        painterResource(2131231143),
                        null,
                        Modifier.size(48.dp).align(Alignment.Center),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
            else -> {
                // The else branch reads arg2 as an entry whose key supplies a name and whose value
                // is a list, arg3 as a string and arg1 as the click callback.
                val entry = arg2 as Map.Entry<FitnessObjective, List<*>>
                val key = entry.key.name
                val name = arg3 as String
                val value = entry.value
                val onObjectiveClick = arg1 as (Any?) -> Unit
                // Keyed on onObjectiveClick, the SelectionLambda wrapper is rebuilt only when the
                // callback instance changes, so ObjectiveSection gets a stable reference across
                // recompositions.
                val onClick = remember(onObjectiveClick) { SelectionLambda(28, onObjectiveClick) }
                ObjectiveSection(key, name, value, onClick)
            }
        }
    }

    @Composable
    fun renderScreen(entry: NavBackStackEntry) {
        // Reached through invoke for tags 0, 1, 6, 7, 9, 11, 12, 16, 17 and 18. Tag 18 has no case
        // of its own and falls into the else branch.
        when (type) {
            0 -> {
                // When the back-stack entry has no arguments, the assistants data stays null and
                // is still handed to the view model parameters.
                val arguments = entry.arguments
                val data = if (arguments != null) {
                    getParcelableCompat(arguments, "otherAssistantData", OtherAssistantsData::class.java) as OtherAssistantsData?
                } else {
                    null
                }
                // Koin resolves the view model with a parameters lambda carrying the parsed data,
                // which may be null.
                val viewModel = getViewModel<OtherAssistantsViewModel>(parameters = ParametersLambda(26, data))
                OtherAssistantsScreen(
                    arg2 as () -> Unit,
                    ContextHandlerLambda(arg3 as Context, arg1 as AssistantsActions, 2),
                    viewModel
                )
            }
            1 -> {
                // One context and one model are shared by all seven callbacks, and the integer
                // codes given to the lambda classes tell the callbacks apart.
                val model = arg2 as ScreenModel
                val context = arg3 as Context
                ModelScreen(
                    model,
                    ModelActionLambda(context, model, 0),
                    ModelResultLambda(context, model, arg1 as ResultListener),
                    ModelActionLambda(context, model, 1),
                    ContextLambda(context, 3),
                    ContextLambda(context, 4),
                    ContextModelLambda(context, 27, model)
                )
            }
            6 -> {
                // The poll state is passed both to the screen and to the detail callback built
                // with the context from arg3.
                val pollState = arg2 as PollState
                PollDetailScreen(pollState, arg1 as (Any?) -> Unit, PollDetailLambda(arg3 as Context, 0, pollState))
            }
            7 -> {
                // arg2 is the back action, arg1 the controller wrapped for navigation with code 7,
                // and arg3 the navigation state.
                NavigationScreen(
                    arg2 as () -> Unit,
                    NavigateLambda(arg1 as NavHostController, 7),
                    arg3 as NavigationState
                )
            }
            9 -> {
                // The fifteen arguments are positional, so their order must match OptionsScreen's
                // parameter list. Several callbacks share the same context and differ only by
                // their code.
                val viewModel = arg2 as OptionsViewModel
                val activity = arg1 as Activity
                val context = arg3 as Context
                OptionsScreen(
                    viewModel,
                    activity,
                    ContextLambda(context, 10),
                    ContextLambda(context, 11),
                    ContextItemLambda(context, 19, viewModel),
                    ContextRouteLambda(context, 5),
                    ContextRouteLambda(context, 6),
                    ContextLambda(context, 12),
                    OptionsActionLambda(context, viewModel, 1),
                    ContextRouteLambda(context, 7),
                    ContextRouteLambda(context, 8),
                    ContextRouteLambda(context, 3),
                    ContextRouteLambda(context, 4),
                    ActivityLambda(activity, 9),
                    OptionsActionLambda(context, viewModel, 0)
                )
            }
            11 -> {
                // The back click runs the arg1 callback through NavigateWithCallbackLambda with
                // code 0. Close uses the arg2 callback directly, without the controller.
                val navController = arg3 as NavHostController
                MenuScreen(
                    onBackClick = NavigateWithCallbackLambda(navController, arg1 as () -> Unit, 0),
                    onItemClick = NavigateLambda(navController, 14),
                    onEditClick = NavControllerLambda(navController, 7),
                    onInfoClick = NavigateLambda(navController, 15),
                    onCloseClick = arg2 as () -> Unit
                )
            }
            12 -> {
                // arg3 holds the redeem data. Back is built from the controller in arg1 and the
                // callback in arg2 with code 7.
                RedeemScreen(
                    arg3 as RedeemViewData,
                    onBackClick = NavigateWithCallbackLambda(arg1 as NavHostController, arg2 as () -> Unit, 7)
                )
            }
            16 -> {
                // The content state comes from arg3. The two callbacks are arg2 then arg1, in that
                // positional order.
                ContentScreen(arg3 as ContentState, arg2 as () -> Unit, arg1 as () -> Unit)
            }
            17 -> {
                // A null bundle or a missing id gives an empty template id. Bundle.getBoolean
                // returns false for an absent key, so both flags default to false whether the
                // bundle or the key is missing.
                val arguments = entry.arguments
                val templateId = arguments?.getString("programTemplateId") ?: ""
                val navController = arg1 as NavHostController
                ProgramTemplateScreen(
                    templateId,
                    if (arguments != null) arguments.getBoolean("programIsFavorite") else false,
                    if (arguments != null) arguments.getBoolean("isMyProgram", false) else false,
                    NavigateWithCallbackLambda(navController, arg2 as () -> Unit, 10),
                    ProgramNavLambda(navController, 6),
                    ProgramEditLambda(navController),
                    ContextRouteLambda(arg3 as Context, 11)
                )
            }
            else -> {
                // The else branch covers tag 18: text from arg3, a callback from arg2, and back
                // navigation from the controller in arg1 with code 13.
                TextDetailScreen(
                    arg3 as String,
                    arg2 as () -> Unit,
                    onBackClick = NavControllerLambda(arg1 as NavHostController, 13)
                )
            }
        }
    }

    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        // Reached through invoke only for tags 2 and 8. Tag 8 falls into the else branch.
        when (type) {
            2 -> {
                // Tag 2 draws a centred title, then an icon whose drawable and tint both come from
                // the feedback type, then a centred subtitle.
                val title = arg2 as String
                val subtitle = arg3 as String
                val feedbackType = arg1 as FeedbackType
                Column(
                    modifier = Modifier.padding(paddingValues)
                        .background(colorResource(2131100401))
                        .fillMaxSize()
                ) {
                    Text(
                        title,
                        Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp),
                        textAlign = TextAlign.Center,
                        style = titleStyle()
                    )
                    // The box fills the width so the 80dp icon, aligned to its centre, sits
                    // horizontally centred 54dp below the title.
                    Box(modifier = Modifier.fillMaxWidth().padding(top = 54.dp)) {
                        val painter = painterResource(feedbackType.iconRes)
                        val tint = colorResource(feedbackType.colorRes)
                        Icon(painter, null, Modifier.size(80.dp).align(Alignment.Center), tint)
                    }
                    Text(
                        subtitle,
                        Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp),
                        textAlign = TextAlign.Center,
                        style = bodyStyle()
                    )
                }
            }
            else -> {
                // The else branch reads arg3 as the primary click, arg1 as the shared dialog flag
                // and arg2 as the confirm action.
                val onClick = arg3 as () -> Unit
                val dialogState = arg1 as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(paddingValues)
                        .fillMaxSize()
                        .background(colorResource(2131100401))
                ) {
                    Text(
                        stringResource(2131952386),
                        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        style = headerStyle()
                    )
                    // The click wrapper is remembered with onClick as its key, so it is rebuilt
                    // only when that callback instance changes.
                    PrimaryButton(
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        text = stringResource(2131952374),
                        backgroundColor = colorResource(2131099766),
                        contentColor = colorResource(2131100401),
                        onClick = remember(onClick) { CallbackLambda(onClick, 18) },
                        enabled = true
                    )
                    InfoBanner(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
                    // The link only sets the shared flag to true. The dialog below reads the same
                    // flag to decide whether it is shown.
                    LinkButton(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        text = stringResource(2131952375),
                        color = colorResource(2131099766),
                        onClick = remember { { dialogState.value = true } },
                        enabled = true
                    )
                }
                // Reading dialogState.value during composition subscribes this content to it, so
                // the link's write causes a recomposition that shows the dialog. Both dialog
                // callbacks get the confirm action and the same state, told apart by codes 1 and
                // 2.
                val showDialog = dialogState.value
                val onConfirm = arg2 as () -> Unit
                ConfirmationDialog(
                    showDialog,
                    remember(onConfirm) { DialogActionLambda(onConfirm, dialogState, 1) },
                    stringResource(2131952460),
                    FeedbackType.INFO,
                    stringResource(2131952378),
                    stringResource(2131952379),
                    stringResource(2131951672),
                    remember(onConfirm) { DialogActionLambda(onConfirm, dialogState, 2) }
                )
            }
        }
    }

    @Composable
    operator fun invoke(p1: Any?) {
        // Casts p1 to the type its group expects, so passing, for example, PaddingValues to a
        // screen tag throws a ClassCastException.
        when (type) {
            0, 1, 6, 7, 9, 11, 12, 16, 17, 18 -> renderScreen(p1 as NavBackStackEntry)
            2, 8 -> renderContent(p1 as PaddingValues)
            3, 5, 10, 13, 14, 15, 19 -> renderItem(p1 as LazyItemScope)
            4 -> {
                // Tag 4 draws ellipsized caption text whose line limit is read from the state in
                // arg3. The layout callback gets both that state and the arg1 state, and any
                // change it makes to the limit triggers a recomposition with the new maxLines.
                val style = captionStyle()
                val maxLinesState = arg3 as MutableState<Int>
                val maxLines = maxLinesState.value
                val title = arg2 as String
                val stateHolder = arg1 as MutableState<*>
                val onTextLayout = remember { TextLayoutLambda(stateHolder, maxLinesState, 0) }
                Text(
                    title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    style = style
                )
            }
            else -> {
                // Every tag not listed above shows the workout sheet with only SAVE_TRAINING
                // enabled. Its callback bundles the coroutine scope from arg3, the action from
                // arg2 and the sheet state from arg1.
                WorkoutOptionsSheet(
                    mapOf(WorkoutOption.SAVE_TRAINING to true),
                    BoundActionLambda(arg3 as CoroutineScope, arg2 as () -> Unit, arg1 as ModalBottomSheetState, 25)
                )
            }
        }
    }
}
