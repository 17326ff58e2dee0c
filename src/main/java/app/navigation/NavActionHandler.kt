/*
 * Routes many unrelated UI callbacks through one object. Each instance holds a kind code plus two
 * captured values, and every entry point (the one-argument invoke, the String overload,
 * onLifecycleEvent, buildNavGraph, onResult and onCheckedChanged) switches on that code to decide
 * how to cast target and argument and what to do. The one-argument invoke is the main dispatcher:
 * for several kinds it unwraps its parameter and forwards to one of the typed methods, which
 * branch on kind again. The work covers starting Activities or broadcasts, writing screen state
 * holders, launching tasks on a view model's scope, filling lazy lists and grids, and toggling
 * add-or-replace selections. The kind must match the types stored in target and argument, because
 * every branch casts them unchecked.
 */
package app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.navigation.NavGraphBuilder
import app.uistate.Back
import app.uistate.BookingClick
import app.uistate.BookingConfirm
import app.uistate.Cancel
import app.uistate.Close
import app.uistate.Confirm
import app.uistate.Delete
import app.uistate.Dismiss
import app.uistate.Edit
import app.uistate.Filter
import app.uistate.Help
import app.uistate.Load
import app.uistate.Login
import app.uistate.Logout
import app.uistate.UiAction
import app.uistate.Next
import app.uistate.OpenId
import app.uistate.OpenUrl
import app.uistate.Profile
import app.uistate.Refresh
import app.uistate.Reload
import app.uistate.Save
import app.uistate.Scan
import app.uistate.Search
import app.uistate.SelectId
import app.uistate.Settings
import app.uistate.Share
import app.uistate.ShowDiet
import app.uistate.ShowRedeem
import app.uistate.ShowSchedule
import app.uistate.Sort
import app.uistate.Submit
import addreplace.ActivitiesSportsHolder
import app.training.adapter.SportActivityHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import db.AppState
import basics.ValuePair
import callbacks.DeferredCallback
import cells.ProductCellLambda
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.UrlImage
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import app.compose.asFunction
import composition.ComposableBlock
import config.AppConfig
import crop.CropRequest
import crop.CropShape
import destinations.Destination
import dataforms.DataItemForm
import effects.NavEffectHost
import effects.SaveSerieCoroutine
import exercisefilter.ExerciseFilterHolder
import holder.ExerciseHolder
import flow.FlowViewModel
import forms.onTextEntered
import functions.Callback0
import functions.Callback1
import graph.addDestination
import historylist.ItemTypeSelector
import historylist.ListSections
import imagecache.CachePolicy
import java.io.InputStream
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lazylist.ListScope
import lazylist.addItem
import listlambdas.ListLambda
import listmodel.ListUiState
import listmodel.ListViewModel
import loading.LoadingViewModel
import locale.deviceCountryCode
import mainscreen.ScreenContentLambda
import mainscreen.ScreenRoute
import mainstate.MainViewModel
import modal.ClearPendingActionTask
import navhost.composableRoute
import phoneprefix.LoadPrefixesTask
import phoneprefix.PhonePrefixViewModel
import phoneprefix.SelectCountryTask
import photoeditor.PhotoEditorState
import profile.ProfilePhotoEvent
import profile.ProfileViewModel
import rewards.SpecificRewardsNavigation
import routes.DestinationRoutes
import rows.ItemRowLambda
import screenlambdas.ScreenLambda
import screenload.ScreenViewModel
import screens.navigateTo
import selection.SelectIndexTask
import selection.SelectionViewModel
import series.UpdateSerieLoading
import series.UpdateSerieRequest
import shop.ProductClickListener
import shop.ProductListLambda
import shop.ProductTypeSelector
import shopbinding.ShopProductBinding
import state.MutableScreenState
import state.ScreenState
import status.LoadStatus
import app.ui3.withDistanceInput
import support.launchTask
import app.ui3.startRewardsTutorial
import utils.UrlBuilder
import viewmodels.scopeOf
import workout.ChatSessionController
import workout.HydrationRecord
import workout.RefreshChatUseCase
import workout.SaveSeriesTask
import workout.SeriesSearchViewModel
import workout.SeriesViewModel
import workout.UpdateSerieUseCase

/**
 * Shared one-argument callback; [kind] selects the behaviour and [target] / [argument]
 * hold the values captured for it.
 */
@Suppress("UNCHECKED_CAST")
class NavActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Callback1<Any?, Any?>, android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * Secondary constructor that takes argument before the Context and kind, then reorders them so
     * the Context becomes target. Instances built this way dispatch exactly like those from the
     * primary constructor.
     */
    constructor(argument: Any?, context: Context, kind: Int) : this(context, kind, argument)

    /**
     * Main dispatcher: the kind decides what type p1 is cast to and how target and argument are
     * read. Most branches return Unit, but kind 3 returns true and kind 27 returns whatever the
     * forwarded callback returns.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                // Kind 0 expects target to be a Context and turns each UiAction subtype into a
                // navigation step: starting an Activity, starting the rewards tutorial or sending
                // a broadcast. argument is read, as AppState, only by the OpenUrl, Close, Profile,
                // Dismiss and ShowRedeem cases.
                val action = p1 as UiAction
                val context = target as Context
                when (action) {
                    is Confirm -> startRewardsTutorial(context, false)
                    is Back -> navigateTo(context, InitIcebreakerActivity::class.java)
                    is Next -> context.sendBroadcast(Intent("com.Intelinova.TgApp.SCROLL_TO_CONTACT"))
                    is OpenUrl -> {
                        // URLs containing this link host go to whatever app handles ACTION_VIEW.
                        // Any other URL opens in the in-app WebViewActivity, tinted with the
                        // branding main color.
                        if (action.url.contains("onelink.to")) {
                            val onelinkIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(action.url)
                            }
                            context.startActivity(onelinkIntent)
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            // AppState is cast only on this path, so the external-link branch does
                            // not depend on argument at all.
                            val appState = argument as AppState
                            intent.putExtra("URL_CUSTOM", action.url)
                            intent.putExtra("CUSTOM_COLOR", appState.branding.mainColor.value)
                            context.startActivity(intent)
                        }
                    }

                    is Help -> navigateTo(context, QrActivity::class.java)
                    is Settings -> navigateTo(context, SettingsActivity::class.java)
                    is Close -> {
                        val intent = Intent(context, WebViewActivity::class.java)
                        val appState = argument as AppState
                        // The raffle URL is assembled by UrlBuilder from the user id, the Context
                        // and the raffle timestamp taken from the nav bundle. It is then shown in
                        // WebViewActivity with the same branding color as OpenUrl.
                        val timestamp = appState.navBundle.raffleInfo.timestamp
                        val userId = appState.userId.get().toInt()
                        intent.putExtra("URL_CUSTOM", UrlBuilder.buildRaffleUrl(userId, context, timestamp))
                        intent.putExtra("CUSTOM_COLOR", appState.branding.mainColor.value)
                        context.startActivity(intent)
                    }
                    is Profile -> {
                        // Profile, Dismiss and ShowRedeem share one gate. With rewards enabled
                        // they open a rewards screen; otherwise the rewards tutorial starts with
                        // true, whereas Confirm always starts it with false.
                        if ((argument as AppState).isRewardsEnabled()) {
                            val rewardsIntent = Intent(context, RewardsActivity::class.java).also {
                                it.putExtra("specificNavigation", SpecificRewardsNavigation.REWARDS.id)
                            }
                            context.startActivity(rewardsIntent)
                        } else {
                            startRewardsTutorial(context, true)
                        }
                    }
                    is Dismiss -> {
                        if ((argument as AppState).isRewardsEnabled()) {
                            val rewardsIntent = Intent(context, RewardsActivity::class.java)
                            // Dismiss differs from Profile only in passing an empty
                            // specificNavigation instead of the REWARDS id.
                            rewardsIntent.putExtra("specificNavigation", "")
                            context.startActivity(rewardsIntent)
                        } else {
                            startRewardsTutorial(context, true)
                        }
                    }
                    is ShowRedeem -> {
                        if ((argument as AppState).isRewardsEnabled()) {
                            val rewardsIntent = Intent(context, RewardsRequestedActivity::class.java)
                            // The redeem data from the action is forwarded unchanged under
                            // rewardRequestedNavKey.
                            rewardsIntent.putExtra("rewardRequestedNavKey", action.redeemData)
                            context.startActivity(rewardsIntent)
                        } else {
                            startRewardsTutorial(context, true)
                        }
                    }
                    is Save -> {
                        val intent = Intent(context, InductionAssistantActivity::class.java)
                        // A default-constructed InductionAssistantConfigData is sent, so the
                        // caller supplies no configuration values here.
                        intent.putExtra("inductionConfigData", InductionAssistantConfigData())
                        context.startActivity(intent)
                    }

                    is Scan -> navigateTo(context, CreateWorkoutActivity::class.java)
                    is OpenId -> {
                        val intent = Intent(context, SeeWorkoutActivity::class.java)
                        intent.putExtra("workoutId", action.id)
                        // This path and kind 19 in the String overload both mark the workout as
                        // WORKOUT_ASSIGNED when opening SeeWorkoutActivity.
                        intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                        context.startActivity(intent)
                    }

                    is Login -> navigateTo(context, TrainingActivity::class.java)
                    is SelectId -> {
                        val programIntent = Intent(context, ProgramsActivity::class.java)
                        programIntent.putExtra("programId", action.id)
                        context.startActivity(programIntent)
                    }

                    is Load -> navigateTo(context, ManualRegisterWeightActivity::class.java)
                    is Cancel -> navigateTo(context, RegisterWeightActivity::class.java)
                    is ShowSchedule -> {
                        val loadScheduleIntent = Intent(context, BookingActivity::class.java)
                        loadScheduleIntent.putExtra("bookingActionData", action.schedule)
                        context.startActivity(loadScheduleIntent)
                    }

                    is Submit -> navigateTo(context, ServicesActivity::class.java)
                    is BookingClick -> {
                        val nextIntent = Intent(context, NavDetailsServicesActivity::class.java).also {
                            it.putExtra("bookingAction", action.action)
                        }
                        context.startActivity(nextIntent)
                    }
                    is Refresh -> navigateTo(context, FaceRecognitionActivity::class.java)

                    is Delete -> navigateTo(context, VirtualClassesActivity::class.java)
                    is Filter -> context.sendBroadcast(Intent("com.Intelinova.TgApp.NAV_TO_CHAT"))

                    is Share -> navigateTo(context, TrainingActivity::class.java)
                    is Search -> navigateTo(context, SelfAssignedWorkoutListActivity::class.java)
                    is Sort -> context.sendBroadcast(Intent("com.Intelinova.TgApp.NAV_TO_PROFILE"))
                    is Logout -> navigateTo(context, QuestionnairesActivity::class.java)
                    is Edit -> context.sendBroadcast(Intent("com.Intelinova.TgApp.NAV_TO_SHOP"))
                    is Reload -> {
                        val notificationIntent = Intent(context, NotificationHistoryActivity::class.java)
                        notificationIntent.putExtras(Bundle().apply {
                            putInt("idPush", -1)
                            putString("message", null)
                        })
                        context.startActivity(notificationIntent)
                    }
                    is ShowDiet -> {
                        val intent = Intent(context, DietActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putParcelable("dietDay", action.diet)
                        })
                        context.startActivity(intent)
                    }
                    is BookingConfirm -> {
                        val intent = Intent(context, ScheduledVideoCallActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putParcelable("bookingAction", action.action)
                        })
                        context.startActivity(intent)
                    }
                }
                // Every UiAction branch works only through side effects; the caller always
                // receives Unit.
                unit
            }
            1 -> {
                // Kinds 1 and 9 arrive as a Boolean result and are handled in onResult, which
                // launches a crop request only when the value is true.
                onResult(p1 as Boolean)
                unit
            }
            2 -> {
                // Kinds 2 and 5 both forward the event to onLifecycleEvent, which reacts to
                // ON_CREATE for kind 2 and to ON_RESUME for the others.
                onLifecycleEvent(p1 as Lifecycle.Event)
                unit
            }
            3 -> {
                // Kind 3 watches a bottom sheet. Once it is Hidden and a pending action is still
                // stored, ClearPendingActionTask is launched on the CoroutineScope in target. The
                // branch returns true for every sheet value, Hidden included.
                val modalState = p1 as ModalBottomSheetValue
                if (modalState == ModalBottomSheetValue.Hidden) {
                    val pendingAction = argument as MutableScreenState<Any?>
                    // Checking for null first means hiding the sheet with nothing pending launches
                    // no task.
                    if (pendingAction.value != null) {
                        (target as CoroutineScope).launchTask(block = ClearPendingActionTask(pendingAction, null))
                    }
                }
                true
            }
            4 -> {
                // Kind 4 handles a country pick. The flag in argument is set to false before
                // SelectCountryTask runs on the prefix view model's scope.
                val code = p1 as CountryPhoneCode
                (argument as MutableScreenState<Any?>).value = false
                val viewModel = target as PhonePrefixViewModel
                scopeOf(viewModel).launchTask(block = SelectCountryTask(viewModel, code, null))
                unit
            }
            5 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                unit
            }
            6 -> {
                // Kinds 6 and 10 register a composable destination; buildNavGraph picks the route
                // from the kind.
                buildNavGraph(p1 as NavGraphBuilder)
                unit
            }
            7 -> {
                // Kind 7 passes the chosen index to SelectIndexTask, then resets the selection
                // state to a pair of false and null. For example, p1 = 3 launches the task with
                // index 3.
                val index = (p1 as Number).toInt()
                val viewModel = target as SelectionViewModel
                scopeOf(viewModel).launchTask(block = SelectIndexTask(viewModel, index, null))
                val selection = argument as MutableScreenState<Any?>
                selection.value = ValuePair(false, null)
                unit
            }
            8 -> {
                // Kind 8 receives the image picker result. A null Uri shows a short toast. The
                // CLOSE_VIEW marker is accepted silently. Any other Uri posts a ProfilePhotoEvent
                // carrying the user's full name and the Uri string as the photo URL.
                val uri = p1 as Uri?
                var handled: Any? = null
                if (uri != null) {
                    val viewModel = target as ProfileViewModel
                    if (uri.toString() != "CLOSE_VIEW") {
                        val photoUrl = uri.toString()
                        val config: AppConfig = viewModel.config
                        // The full name is the current user's name and lastName joined by a single
                        // space.
                        viewModel.events.post(
                            ProfilePhotoEvent(
                                config.currentUser().name + " " + config.currentUser().lastName,
                                photoUrl
                            )
                        )
                    }
                    // handled is set for every non-null Uri, CLOSE_VIEW included, so only a
                    // missing Uri reaches the toast below.
                    handled = unit
                }
                // No image came back
                if (handled == null) {
                    // argument must be an Activity for the toast; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(argument as Activity, 2131952911, 0).show()
                }
                unit
            }
            9 -> {
                onResult(p1 as Boolean)
                unit
            }
            10 -> {
                buildNavGraph(p1 as NavGraphBuilder)
                unit
            }
            11 -> {
                // Kind 11 fills a lazy list: a header item, one row per entry of the current
                // ListUiState, then a footer. The items are read from the state at the moment this
                // block runs.
                val listScope = p1 as ListScope
                addItem(listScope, ListSections.header)
                val items = ((target as ScreenState<*>).value as ListUiState).items
                val viewModel = argument as ListViewModel
                val typeSelector = ItemTypeSelector.INSTANCE
                val size = items.size
                // Content types per index come from ItemTypeSelector, and each row lambda receives
                // both the items list and the ListViewModel.
                val contentType = ListLambda(29, items, typeSelector)
                val row = ItemRowLambda(items, 1, viewModel)
                val rowBlock = ComposableBlock(row, true, -632812321)
                listScope.items(size, null, contentType, rowBlock.asFunction())
                addItem(listScope, ListSections.footer)
                unit
            }
            12 -> {
                // Kind 12 binds one shop product to its view binding: image, current price,
                // pre-discount price and name. It also installs a click listener that carries the
                // product to the callback in argument.
                val binding = p1 as ShopProductBinding
                val product = target as Product
                val urlDefaultImage: UrlImage? = product.urlDefaultImage
                val imageUrl = urlDefaultImage?.url
                val imageView: ShapeableImageView = binding.ivShopProductImage
                // If the default image fails to load, Glide falls back to a request for a null
                // model, so a broken URL ends in that fallback instead of the failed image.
                Glide.with(imageView).load(imageUrl).error(Glide.with(imageView).load(null as String?))
                    .diskCacheStrategy(CachePolicy.DEFAULT).into(imageView)
                val priceProduct: Price? = product.priceProduct
                val price = (priceProduct?.price).toString()
                binding.priceText.setText(price)
                val priceProduct1: Price? = product.priceProduct
                val priceBeforeDiscount = (priceProduct1?.priceBeforeDiscount).toString()
                binding.priceBeforeDiscountText.setText(priceBeforeDiscount)
                val name = product.name
                binding.nameText.setText(name)
                val clickListener = ProductClickListener(argument as Callback1<Any?, Any?>, product, 1)
                binding.root.setOnClickListener(clickListener)
                unit
            }
            13 -> {
                // Kind 13 is the grid counterpart of kind 11. It adds one cell per product in the
                // target list, takes content types from ProductTypeSelector and gives each cell
                // the list and the click callback. Unlike kind 11, it adds no header or footer.
                val gridScope = p1 as LazyGridScope
                val list: List<*> = target as ArrayList<*>
                val callback = argument as Callback1<Any?, Any?>
                val typeSelector = ProductTypeSelector.INSTANCE
                val size = list.size
                val contentType = ProductListLambda(1, list, typeSelector)
                val cell = ProductCellLambda(2, list, callback)
                val cellBlock = ComposableBlock(cell, true, 699646206)
                gridScope.items(size, contentType = contentType, itemContent = cellBlock.asFunction())
                unit
            }
            14 -> {
                // Kinds 14 to 18 come from checkbox or switch callbacks; onResult toggles the
                // matching selection set for each.
                onResult(p1 as Boolean)
                unit
            }
            15 -> {
                onResult(p1 as Boolean)
                unit
            }
            16 -> {
                onResult(p1 as Boolean)
                unit
            }
            17 -> {
                onResult(p1 as Boolean)
                unit
            }
            18 -> {
                onResult(p1 as Boolean)
                unit
            }
            19 -> {
                // Kinds 19, 21, 24 and 25 carry a nullable String and are handled by the String
                // overload of invoke.
                invoke(p1 as String?)
                unit
            }
            20 -> {
                // Kind 20 replaces the DataItemForm in argument with the form that
                // withDistanceInput returns, given the received pair and the SportDistanceType in
                // target.
                val result = p1 as ValuePair<*, *>
                val formState = argument as MutableScreenState<Any?>
                formState.value = (formState.value as DataItemForm).withDistanceInput(
                    result as ValuePair<Boolean, String?>,
                    target as SportDistanceType
                )
                unit
            }
            21 -> {
                invoke(p1 as String?)
                unit
            }
            22 -> {
                // Kinds 22 and 23 are Boolean results: 22 branches on the value, while 23 falls
                // into onResult's default branch.
                onResult(p1 as Boolean)
                unit
            }
            23 -> {
                onResult(p1 as Boolean)
                unit
            }
            24 -> {
                invoke(p1 as String?)
                unit
            }
            25 -> {
                invoke(p1 as String?)
                unit
            }
            26 -> {
                // Kind 26 puts the state holder into UpdateSerieLoading first, so the loading
                // state is already set when UpdateSerieUseCase is launched on the view model's
                // scope.
                val request = p1 as UpdateSerieRequest
                (argument as MutableScreenState<Any?>).value = UpdateSerieLoading()
                val viewModel = target as HydrationRecord
                scopeOf(viewModel).launchTask(block = UpdateSerieUseCase(viewModel, request, null))
                unit
            }
            27 -> {
                // Kind 27 maps an index to an element of the array in argument and passes it to
                // the callback in target. For example, index 2 selects the third element, and an
                // index outside the array throws. Unlike the other kinds, it returns the
                // callback's own result.
                val index = (p1 as Number).toInt()
                (target as Callback1<Any?, Any?>).invoke((argument as Array<*>)[index])
            }
            28 -> {
                // Kind 28 launches SaveSeriesTask first, then reads viewModel.serie and passes it
                // to the callback in target.
                val series = p1 as WorkoutSeries
                val callback = target as Callback1<Any?, Any?>
                val viewModel = argument as SeriesViewModel
                scopeOf(viewModel).launchTask(block = SaveSeriesTask(viewModel, series, null))
                callback.invoke(viewModel.serie)
                unit
            }
            else -> {
                // Any kind not listed above treats p1 as an optional Throwable. A non-null error
                // sets the loading status to ERROR; null leaves the status unchanged.
                if (p1 as Throwable? != null) {
                    (target as LoadingViewModel).status.update(LoadStatus.ERROR)
                }
                unit
            }
        }
    }

    /**
     * Handles the String-carrying kinds. Kinds 19, 21 and 24 have their own branches; every other
     * kind, 25 included, takes the chat branch.
     */
    fun invoke(s: String?) {
        when (kind) {
            19 -> {
                // Kind 19 opens the workout with the given id, marked as assigned, and then
                // finishes the current SeeWorkoutActivity so the new screen replaces it. The
                // intent carries FLAG_ACTIVITY_NEW_TASK.
                val activity = argument as SeeWorkoutActivity
                val intent = Intent(target as Context, SeeWorkoutActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("workoutId", s)
                intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                activity.startActivity(intent)
                activity.finish()
            }
            // Kind 21 normalises input: a blank string such as three spaces becomes null before
            // onTextEntered runs. s must not be null here, because !! throws on null.
            21 -> onTextEntered(
                target as ValuePair<*, *>,
                if (s!!.isBlank()) null else s,
                argument as Callback1<Any?, Any?>
            )
            24 -> {
                // Kind 24 stores the query in the state holder first, then searches with the
                // stored value.
                val query = argument as MutableScreenState<Any?>
                query.value = s
                (target as SeriesSearchViewModel).search(query.value as String)
            }
            else -> {
                // In the default branch, a non-null string prepares the chat controller and then
                // passes the string to the callback. A null string launches RefreshChatUseCase
                // instead. result only records which path ran.
                val result: Unit?
                if (s != null) {
                    val controller = target as ChatSessionController
                    val callback = argument as Callback1<Any?, Any?>
                    controller.prepare()
                    callback.invoke(s)
                    result = Unit
                } else {
                    result = null
                }
                if (result == null) {
                    val controller = target as ChatSessionController
                    scopeOf(controller).launchTask(block = RefreshChatUseCase(controller, null))
                }
            }
        }
    }

    /**
     * Kind 2 loads the screen on ON_CREATE, using the String in argument; every other kind waits
     * for ON_RESUME and loads phone prefixes.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (kind) {
            2 -> when (event) {
                Lifecycle.Event.ON_CREATE -> (target as ScreenViewModel).load(argument as String?)
                else -> {}
            }
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = argument as PhonePrefixViewModel
                val context = target as Context
                // The prefix.json asset is opened again on every resume. The stream is handed to
                // LoadPrefixesTask together with the device's country code.
                val stream: InputStream = context.resources.assets.open("prefix.json")
                val countryCode = deviceCountryCode(context)
                scopeOf(viewModel).launchTask(block = LoadPrefixesTask(viewModel, stream, countryCode, null))
            }
        }
    }

    /**
     * Adds one destination to the navigation graph: kind 6 adds the START route with a
     * ScreenLambda over the FlowViewModel, and any other kind adds the MAIN route over the
     * MainViewModel. In both cases the Callback0 in argument goes to the screen content.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (kind) {
            6 -> {
                val destination: Destination = DestinationRoutes.START
                val screen = ScreenLambda(target as FlowViewModel, 15, argument as Callback0<*>)
                addDestination(builder, destination, ComposableBlock(screen, true, 1065449323))
            }
            else -> {
                val route = ScreenRoute.MAIN.route
                val content = ScreenContentLambda(target as MainViewModel, argument as Callback0<*>, 0)
                builder.composableRoute(route, content = ComposableBlock(content, true, 1866639389))
            }
        }
    }

    /**
     * For every kind, a checkbox change is passed to onResult, so the same object can act as a
     * CompoundButton listener.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) = onResult(isChecked)

    /**
     * Handles Boolean results and selection toggles. Kinds 1 and 9 act only on true and only when
     * a photo Uri exists; they launch a crop request with a square image shape or a profile shape.
     * Kinds 14 to 18 ignore value.
     */
    fun onResult(value: Boolean) {
        when (kind) {
            1 -> if (value) {
                val uri = (target as PhotoEditorState).photoUri
                if (uri != null) {
                    (argument as ActivityResultLauncher<Any?>).launch(CropRequest(uri, CropShape.IMAGE_SQUARE_SHAPE))
                }
            }
            9 -> if (value) {
                val uri = (target as ProfileViewModel).photoUri
                if (uri != null) {
                    (argument as ActivityResultLauncher<Any?>).launch(CropRequest(uri, CropShape.PROFILE_TYPE_SHAPE))
                }
            }
            14 -> {
                // Kinds 14 and 15 toggle an activity or a sport in the holder's shared selection;
                // 16 does the same for exercises, and 17 and 18 for a filter holder's sports and
                // activities. Each kind then notifies its delegate or listener after changing the
                // set.
                val holder = target as SportActivityHolder
                // The checked state is read from the switch itself rather than from value, so the
                // set follows whatever the widget shows when the callback runs.
                val checked = holder.binding.switchAddOrReplaceElement.isChecked()
                val selection: ElementsSelectedToAddOrReplace = holder.elementsSelected
                if (checked) {
                    selection.activitiesSelected
                        .add(argument as com.zalnerix.common.entities.api.training.addreplace.Activity)
                } else {
                    selection.activitiesSelected
                        .remove(argument as com.zalnerix.common.entities.api.training.addreplace.Activity)
                }
                holder.delegate.onSelectionChanged()
            }
            15 -> {
                val holder = target as SportActivityHolder
                val checked = holder.binding.switchAddOrReplaceElement.isChecked()
                val selection: ElementsSelectedToAddOrReplace = holder.elementsSelected
                if (checked) {
                    selection.sportsSelected.add(argument as Sport)
                } else {
                    selection.sportsSelected.remove(argument as Sport)
                }
                holder.delegate.onSelectionChanged()
            }
            16 -> {
                val holder = target as ExerciseHolder
                val checked = holder.binding.switchAddOrReplaceElement.isChecked()
                val selection: ElementsSelectedToAddOrReplace = holder.elementsSelected
                if (checked) {
                    selection.exercisesSelected.add(argument as ExercisesObjectiveFilterItem)
                } else {
                    selection.exercisesSelected.remove(argument as ExercisesObjectiveFilterItem)
                }
                holder.listener.onSelectionChanged()
            }
            17 -> {
                val holder = target as ExerciseFilterHolder
                val checked = holder.binding.checkbox.isChecked()
                val selection: ElementsSelectedToAddOrReplace = holder.selection
                if (checked) {
                    selection.sportsSelected.add(argument as Sport)
                } else {
                    selection.sportsSelected.remove(argument as Sport)
                }
                holder.selectionListener.onSelectionChanged()
            }
            18 -> {
                val holder = target as ExerciseFilterHolder
                val checked = holder.binding.checkbox.isChecked()
                val selection: ElementsSelectedToAddOrReplace = holder.selection
                if (checked) {
                    selection.activitiesSelected
                        .add(argument as com.zalnerix.common.entities.api.training.addreplace.Activity)
                } else {
                    selection.activitiesSelected
                        .remove(argument as com.zalnerix.common.entities.api.training.addreplace.Activity)
                }
                holder.selectionListener.onSelectionChanged()
            }
            // Kind 22: false saves the serie through SaveSerieCoroutine, with the callback wrapped
            // in a DeferredCallback. true runs the callback at once and skips the save.
            22 -> if (!value) {
                val host = target as NavEffectHost
                val callback = DeferredCallback(argument as Callback0<*>, 20)
                scopeOf(host).launchTask(block = SaveSerieCoroutine(host, callback, null))
            } else {
                (argument as Callback0<*>).invoke()
            }
            else -> {
                // The default branch, reached by kind 23 among others, sends the callback in
                // target a pair of the value and the ExerciseBankItem, such as ValuePair(true,
                // item).
                val callback = target as Callback1<Any?, Any?>
                val item = argument as ExerciseBankItem
                callback.invoke(ValuePair(value, item))
            }
        }
    }
}
