/*
 * Runs one of many small callbacks, chosen by the kind fixed at construction: binding video
 * players and shop views, search and poll text input, Compose navigation graphs and lazy lists,
 * disposable-effect cleanup, chart drawing, chat data refresh, bottom-sheet actions, and building
 * a Ktor response from an HttpURLConnection. The owner, context and state slots are untyped, and
 * each branch casts them to what it needs, so the caller must pass values of the right types for
 * its kind or a ClassCastException follows. invoke(Any?) is the single entry point; it sends
 * groups of kinds to invoke(String), invoke(Throwable), createDisposableEffect, registerNavGraph
 * and buildLazyList, each of which switches on kind again. All working data comes from the three
 * captured values and the argument; the dispatcher keeps no other state.
 */
package app.chat.ui

import Lg.c_2
import Lg.e_2
import alerts.KeywordAlert
import alerts.KeywordAlertRow
import alerts.KeywordAlertsFooter
import alerts.KeywordAlertsHeader
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.health.platform.client.proto.s0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Y_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import videos.VideoSearchViewModel
import app.gym.ui.VideoPlaybackViewModel
import booking.BookingScreen
import booking.BookingViewModel
import bookingroutes.BookingDestinations
import catalog.CatalogItem
import catalog.CatalogListener
import catalog.CatalogRowSpacer
import chart.ChartBar
import chat.ChatConnection
import chat.ChatSessionController
import classes.ClassBookingScreen
import classes.ClassConfirmationScreen
import classes.ClassDetailScreen
import classes.ClassesScreen
import ld.ClassesViewModel
import classroutes.ClassDestinations
import classroutes.ClassDetailDestinations
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.R
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import databinding.PlayerViewBinding
import databinding.ProductViewBinding
import documentroutes.DocumentDestinations
import documents.DocumentDetailScreen
import documents.DocumentListScreen
import documents.DocumentsState
import documents.DocumentsViewModel
import formatting.PriceFormatter
import highlights.ActionLoadState
import highlights.ProductHighlightData
import io.ktor.client.network.sockets.mapEngineExceptions
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.InternalAPI
import io.ktor.util.cio.KtorDefaultPool
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import lg.h_2
import live.LiveSessionController
import navigation.destination
import pollroutes.PollDestinations
import polls.PollScreen
import polls.PollUiState
import polls.PollViewModel
import rewards.RedeemConfirmationScreen
import rewards.RewardsCatalogScreen
import rewards.RewardsDetailScreen
import rewards.RewardsHistoryScreen
import rewards.RewardsHomeScreen
import rewards.RewardsHowItWorksScreen
import rewards.RewardsLevelsScreen
import rewards.RewardsRedeemScreen
import rewardsroutes.RewardsDestinations
import search.SearchViewModel
import sheet.SheetChoice as SheetAction
import shop.ShopHighlightProductItem
import workouts.WorkoutStats
import workouts.normalizeQuery

/**
 * Holds the bodies of several small lambdas; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class, InternalCoroutinesApi::class, InternalAPI::class)
class ShopLambdaDispatcher(
    private val owner: Any?,
    private val context: Any?,
    private val state: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes state before context and passes them on in the owner, context, state, kind order of
     * the primary constructor, so the Context always lands in the context slot.
     */
    constructor(owner: Y_2, state: Any?, context: Context, kind: Int) : this(owner, context, state, kind)

    /**
     * The argument's type depends on kind. Most kinds return Unit; kinds 0, 21, 22 and 23 return a
     * DisposableEffectResult, and kind 26 returns HttpResponseData.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 shares createDisposableEffect with kinds 21 to 23, which switches on kind
            // again to pick the cleanup.
            0 -> return createDisposableEffect(arg as DisposableEffectScope)
            1 -> {
                // The MutableState<Boolean> in context works as a one-time guard: video and
                // description are set only while it is false, but the playback step below runs on
                // every call.
                val player = arg as PlayerExerciseComponent
                val isVideoConfigured = context as MutableState<Boolean>
                if (!isVideoConfigured.value) {
                    val videoData = owner as ProductHighlightData
                    player.setVideo(
                        videoData.highlightVideoData.videoUrl,
                        videoData.highlightVideoData.videoId,
                    )
                    val videoUrls = videoData.videoUrls
                    val secondUrl = videoUrls.secondUrl
                    // The description is shown if either URL has non-blank text, so firstUrl null
                    // with secondUrl "a" still calls setDescription(null, "a"). Only when both are
                    // null or blank is the view hidden.
                    if (!videoUrls.firstUrl.isNullOrBlank() || !secondUrl.isNullOrBlank()) {
                        player.setDescription(
                            videoUrls.firstUrl,
                            secondUrl,
                        )
                    } else {
                        player.descriptionView.visibility = View.GONE
                    }
                    // Setting the flag after configuration keeps later calls from loading the same
                    // video again.
                    isVideoConfigured.value = true
                }

                // LOADING pauses the player and DONE starts the video; null and any other value
                // leave playback as it is.
                when ((state as MutableState<ActionLoadState?>).value) {
                    ActionLoadState.LOADING -> player.playerView.setPlaying(false)
                    ActionLoadState.DONE -> player.startVideo()
                    else -> Unit
                }

                return Unit
            }
            // Casts to String and re-dispatches to invoke(String): kinds 2 and 3 have their own
            // branches there, and kind 14 takes its else branch.
            2, 3, 14 -> {
                invoke(arg as String)
                return Unit
            }
            // Kind 18 has no branch of its own in registerNavGraph and takes its else branch,
            // which builds the class detail routes.
            4, 5, 7, 8, 9, 17, 18 -> {
                registerNavGraph(arg as NavGraphBuilder)
                return Unit
            }
            6 -> {
                // The cast allows a null Uri, which is passed to importDocument unchanged.
                val uri = arg as Uri?
                val viewModel = owner as DocumentsViewModel
                val appContext = context as Context
                val importResult = state as MutableState<Any?>
                // Whatever importDocument hands to the callback is written into the MutableState,
                // so composables reading it see the result.
                viewModel.importDocument(uri, { importResult.value = it }, appContext)

                return Unit
            }
            // Kind 24 takes the else branch of buildLazyList, which builds the catalog row.
            10, 13, 24 -> {
                buildLazyList(arg as LazyListScope)
                return Unit
            }
            11 -> {
                val binding = arg as PlayerViewBinding
                val category = owner as ShopCategoryItemDto
                val imageView = binding.ivShopCategory
                // Only these listed ids get a specific drawable; any other id, including one not
                // yet known, shows the coins icon.
                when (category.id) {
                    3 -> imageView.setImageResource(R.drawable.ic_product_eat_food)
                    48 -> imageView.setImageResource(R.drawable.ic_product_eat_plan)
                    8 -> imageView.setImageResource(R.drawable.ic_product_training_plan)
                    131 -> imageView.setImageResource(R.drawable.ic_product_fit_planner)
                    132 -> imageView.setImageResource(R.drawable.ic_product_rewards)
                    else -> imageView.setImageResource(R.drawable.ic_product_coins)
                }
                binding.tvShopCategoryName.text = category.name
                binding.tvShopCategorySeeCatalog.text = binding.root.context.getString(R.string.shop_category_see_catalog)
                // On click the callback receives a Pair of the clicked category and the whole
                // category list from state.
                val onCategoryClick = context as (Any?) -> Any?
                val categories = state as List<*>
                // setOnClickListener replaces any earlier listener, so a rebound view reacts only
                // for the category bound last.
                binding.root.setOnClickListener {
                    onCategoryClick.invoke(category to categories)
                }
                return Unit
            }
            12 -> {
                val binding = arg as ProductViewBinding
                val product = owner as Product
                val onProductClick = context as (Product) -> Unit
                binding.root.setOnClickListener { onProductClick(product) }
                binding.tvShopHighlightProductName.text = product.name
                binding.tvShopHighlightProductDescription.text = product.descriptionShort
                val valueUrlImage = product.urlDefaultImage?.url
                val ivShopHighlightProduct: ShapeableImageView = binding.ivShopHighlightProduct
                // The image URL may be null and is passed to Glide as is. If loading fails, Glide
                // runs the error request built with a null model. DiskCacheStrategy.ALL caches
                // both the source and the transformed image.
                Glide.with(ivShopHighlightProduct)
                    .load(valueUrlImage)
                    .error(Glide.with(ivShopHighlightProduct).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivShopHighlightProduct)

                // Without a price, the name, description and image are still bound, and both price
                // views are cleared.
                val priceProduct = product.priceProduct ?: run {
                    binding.tvShopProductPriceDiscounts.text = ""
                    binding.tvShopProductPriceBeforeDiscounts.visibility = View.GONE
                    // Because run is inline, this return leaves invoke itself, so the currency and
                    // price code below runs only when a price exists.
                    return Unit
                }

                // state is cast to Currency only on this path, so a product without a price never
                // needs a currency.
                val currency = state as Currency
                val tvShopProductPriceBeforeDiscounts = binding.tvShopProductPriceBeforeDiscounts
                val tvShopProductPriceDiscounts = binding.tvShopProductPriceDiscounts
                // A positive priceBeforeDiscount shows the old price struck through beside the
                // current price. Zero or a negative value shows only the current price and hides
                // the old one. Each text is the formatter output followed directly by
                // currency.symbol, with no space between.
                if (priceProduct.priceBeforeDiscount > 0) {
                    // OR-ing the flag keeps every paint flag already set and only adds
                    // strike-through.
                    tvShopProductPriceBeforeDiscounts.paint.flags =
                        tvShopProductPriceBeforeDiscounts.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvShopProductPriceBeforeDiscounts.text =
                        "${
                            PriceFormatter.format(
                                2,
                                priceProduct.priceBeforeDiscount,
                            )
                        }${currency.symbol}"
                    tvShopProductPriceBeforeDiscounts.visibility = View.VISIBLE
                    tvShopProductPriceDiscounts.text =
                        "${
                            PriceFormatter.format(
                                2,
                                priceProduct.price,
                            )
                        }${currency.symbol}"
                } else {
                    tvShopProductPriceDiscounts.text =
                        "${
                            PriceFormatter.format(
                                2,
                                priceProduct.price,
                            )
                        }${currency.symbol}"
                    tvShopProductPriceBeforeDiscounts.visibility = View.GONE
                }

                return Unit
            }
            15 -> {
                val event = arg as Lifecycle.Event
                // Every lifecycle event other than ON_RESUME is ignored, so the status check runs
                // each time the screen resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = owner as VideoPlaybackViewModel
                    // The State in context is read at each resume, so the check uses its current
                    // value rather than one captured when the dispatcher was built.
                    val isActive = ((context as State<*>).value as h_2).y as Boolean
                    val validated = (state as Video).isValidated
                    viewModel.checkVideoStatus(isActive, validated)
                }

                return Unit
            }
            16 -> {
                val drawScope = arg as DrawScope
                // x is a quarter of the width, so a bar half the width is centred. For example,
                // width 400 gives x 100 and a bar from 100 to 300. y comes from the owner's
                // MutableState on each draw.
                val topLeft = Offset(
                    drawScope.size.width / 4.0f,
                    (owner as MutableState<Number>).value.toFloat(),
                )
                // Height is maxHeight in pixels divided by bar.bounds.y, so 300 px with bounds.y 4
                // gives 75 px. This is float division, so a bounds.y of 0 yields an infinite
                // height rather than an exception.
                val bar = context as ChartBar
                // Bar half the canvas wide, centred, with a height scaled by the bar bounds.
                drawScope.drawRoundRect(
                    color = bar.color,
                    topLeft = topLeft,
                    size = Size(
                        drawScope.size.width / 2.0f,
                        with(drawScope) { (state as BoxWithConstraintsScope).maxHeight.toPx() } / bar.bounds.y,
                    ),
                    cornerRadius = CornerRadius(20.0f, 20.0f),
                )
                return Unit
            }
            19 -> {
                // The owner list is cleared first, then the new workouts are stored and the search
                // reruns with the current query, so no stale entries stay next to fresh results.
                val stats = arg as WorkoutStats
                (owner as MutableList<Any?>).clear()
                val controller = context as ChatSessionController
                controller.workouts = stats.workoutVerbose
                controller.search((state as MutableState<String>).value)
                return Unit
            }
            20 -> {
                val exercises = arg as List<*>
                // The old exercises list is cleared in place, which also empties it for anyone
                // still holding that reference. It is then replaced by a new ArrayList copied from
                // the argument.
                val controller = owner as ChatSessionController
                controller.exercises.clear()
                controller.exercises =
                    ArrayList<Any?>().also {
                        it.addAll(exercises)
                    }
                // The search reruns with the current query, and the Boolean state is set to false
                // only after it has finished.
                controller.search((context as MutableState<String>).value)
                (state as MutableState<Boolean>).value = false
                return Unit
            }
            21, 22, 23 -> return createDisposableEffect(arg as DisposableEffectScope)
            25 -> {
                // The hide is launched in the owner scope without waiting for it, so the CONFIRM
                // callback runs at once, possibly while the sheet is still hiding. Every other
                // action only hides the sheet.
                val action = arg as SheetAction
                val sheetState = state as ModalBottomSheetState
                (owner as CoroutineScope).launch { sheetState.hide() }
                when (action) {
                    SheetAction.CONFIRM -> (context as () -> Unit).invoke()
                    else -> Unit
                }
                return Unit
            }
            26 -> {
                // Builds the response data from the finished connection.
                val current = arg as HttpURLConnection
                // Reading responseCode makes HttpURLConnection send the request and read the
                // status line if that has not happened yet.
                val responseCode = current.responseCode
                val responseMessage = current.responseMessage
                // When the server sends a reason phrase, it is kept, as in 404 with "Not Found".
                // Without one, fromValue supplies the status for that code.
                val statusCode = if (responseMessage != null) {
                    HttpStatusCode(responseCode, responseMessage)
                } else {
                    HttpStatusCode.fromValue(responseCode)
                }
                val callContext = owner as CoroutineContext
                val request = context as HttpRequestData
                // HttpURLConnection throws IOException from inputStream for error statuses, so the
                // error body is read from errorStream instead. A null stream from either source
                // leads to an empty body below.
                val stream: BufferedInputStream? = try {
                    current.inputStream?.buffered()
                } catch (e: IOException) {
                    current.errorStream?.buffered()
                }
                // The stream is turned into a ByteReadChannel on the call context with the default
                // pool and wrapped by mapEngineExceptions for this request. If no stream exists,
                // ByteReadChannel.Empty is used.
                val content: ByteReadChannel = stream
                    ?.toByteReadChannel(context = callContext, pool = KtorDefaultPool)
                    ?.let { CoroutineScope(callContext).mapEngineExceptions(it, request) }
                    ?: ByteReadChannel.Empty
                // HttpURLConnection lists the status line under a null key. It becomes "" here and
                // is then removed by the blank filter. Keys are lowercased with Locale.ROOT, so
                // keys that differ only in case collapse into one, and mapKeys keeps the last one.
                val headerFields = current.headerFields
                    .mapKeys { (key, _) -> key?.lowercase(Locale.ROOT) ?: "" }
                    .filter { (key, _) -> key.isNotBlank() }

                // The request time comes from the GMTDate in state, and the protocol is always
                // reported as HTTP/1.1 whatever the server used.
                return HttpResponseData(
                    statusCode,
                    state as GMTDate,
                    HeadersImpl(headerFields),
                    HttpProtocolVersion.HTTP_1_1,
                    content,
                    callContext,
                )
            }
            // Kind 27 and every kind not listed above go to invoke(Throwable), which handles 27
            // separately and all others in its else branch.
            27 -> {
                invoke(arg as Throwable)
                return Unit
            }
            else -> {
                invoke(arg as Throwable)
                return Unit
            }
        }
    }

    /**
     * Each branch first stores the new text in its MutableState, so the input shows what was
     * typed, and then acts on it. Kind 2 searches with the list in context, kind 3 sends a poll
     * answer, and every other kind runs the video search.
     */
    fun invoke(text: String) {
        when (kind) {
            2 -> {
                val query = state as MutableState<String>
                query.value = text
                (owner as SearchViewModel).search(query.value, context as List<*>)
            }
            3 -> {
                (state as MutableState<String>).value = text
                (owner as PollViewModel).sendAnswer(text, (context as PollDataItem).staffAvailable)
            }
            else -> {
                val query = state as MutableState<String>
                query.value = text
                // A query that is not empty after normalizeQuery starts a video search. An empty
                // one clears the results, but only when some are shown, so an already empty list
                // is not replaced.
                if (normalizeQuery(query.value).isNotEmpty()) {
                    (owner as VideoSearchViewModel).search(normalizeQuery(query.value))
                } else {
                    if ((context as State<Collection<*>>).value.isNotEmpty()) {
                        (owner as VideoSearchViewModel).results.value = ArrayList<Any?>()
                    }
                }
            }
        }
    }

    fun invoke(cause: Throwable) {
        when (kind) {
            27 -> {
                if (owner !== e_2.l) {
                    (context as c_2).z
                    s0_2.z(state)
                    throw NullPointerException()
                }

                return
            }
            else -> {
                // The element in context is passed to the undelivered-element callback in owner.
                // An exception it throws is sent to handleCoroutineException with the coroutine
                // context in state instead of being rethrown.
                val onUndeliveredElement = owner as (Any?) -> Unit
                val callContext = state as CoroutineContext
                val undelivered = runCatching { onUndeliveredElement(context) }.exceptionOrNull()
                if (undelivered != null) {
                    handleCoroutineException(callContext, undelivered)
                }
                return
            }
        }
    }

    /**
     * Nothing runs when the effect starts; each branch only registers cleanup in onDispose, which
     * uses the Context and the object captured at construction.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val viewModel = owner as HomeViewModelHolder.Type
                val appContext = context as Context
                val observer = state as EffectObserver
                scope.onDispose { viewModel.stopObserving(appContext, observer) }
            }
            // Kinds 21 and 23 both cast to LiveSessionController and CatalogListener, but 21 calls
            // unregisterListener on dispose and 23 calls release.
            21 -> {
                val controller = owner as LiveSessionController
                val appContext = context as Context
                val listener = state as CatalogListener
                scope.onDispose { controller.unregisterListener(appContext, listener) }
            }
            22 -> {
                val connection = owner as ChatConnection
                val appContext = context as Context
                val launcher = state as ActivityResultLauncher<Any?>
                scope.onDispose { connection.close(appContext, launcher) }
            }
            else -> {
                val controller = owner as LiveSessionController
                val appContext = context as Context
                val listener = state as CatalogListener
                scope.onDispose { controller.release(appContext, listener) }
            }
        }
    }

    /**
     * Each branch casts its captured values once, when the graph is built, and every screen
     * composed later for these routes shares those same instances.
     */
    fun registerNavGraph(builder: NavGraphBuilder) {
        when (kind) {
            4 -> {
                val pollState = owner as PollUiState
                val onAction = state as (Any?) -> Any?
                val appContext = context as Context
                builder.destination(PollDestinations.poll) { PollScreen(pollState, onAction, appContext) }
            }
            5 -> {
                val onBack = owner as () -> Unit
                val navController = context as NavHostController
                // The list and detail routes share one onBack and navController; only the detail
                // screen also gets the DocumentsState.
                builder.destination(DocumentDestinations.list) { DocumentListScreen(onBack, navController) }
                val documentsState = state as DocumentsState
                builder.destination(DocumentDestinations.detail) {
                    DocumentDetailScreen(onBack, documentsState, navController)
                }
            }
            7 -> {
                val viewModel = owner as BookingViewModel
                val activity = state as Activity
                val appContext = context as Context
                builder.destination(BookingDestinations.main) { BookingScreen(viewModel, activity, appContext) }
            }
            8 -> {
                val onBack = owner as () -> Unit
                val navController = context as NavHostController
                val onClose = state as () -> Unit
                // Seven rewards routes are registered. Only the home screen receives onBack; the
                // other six get just the navController and onClose.
                builder.destination(RewardsDestinations.home) { RewardsHomeScreen(onBack, navController, onClose) }
                builder.destination(RewardsDestinations.history) { RewardsHistoryScreen(navController, onClose) }
                builder.destination(RewardsDestinations.catalog) { RewardsCatalogScreen(navController, onClose) }
                builder.destination(RewardsDestinations.detail) { RewardsDetailScreen(navController, onClose) }
                builder.destination(RewardsDestinations.howItWorks) { RewardsHowItWorksScreen(navController, onClose) }
                builder.destination(RewardsDestinations.levels) { RewardsLevelsScreen(navController, onClose) }
                builder.destination(RewardsDestinations.redeem) { RewardsRedeemScreen(navController, onClose) }
            }
            9 -> {
                val redeemData = owner as RedeemViewData
                val navController = context as NavHostController
                val onClose = state as () -> Unit
                builder.destination(RewardsDestinations.redeem) {
                    RedeemConfirmationScreen(redeemData, navController, onClose)
                }
            }
            17 -> {
                val viewModel = owner as ClassesViewModel
                val onBack = context as () -> Unit
                val onClose = state as () -> Unit
                builder.destination(ClassDestinations.list) { ClassesScreen(viewModel, onBack, onClose) }
            }
            else -> {
                // Kinds 18 and any other kind not listed above arrive here. The class id in owner
                // goes only to the detail screen, while booking and confirmation share the
                // navController and onBack.
                val classId = owner as String
                val onBack = context as () -> Unit
                val navController = state as NavHostController
                builder.destination(ClassDetailDestinations.detail) { ClassDetailScreen(classId, onBack, navController) }
                builder.destination(ClassDetailDestinations.booking) { ClassBookingScreen(navController, onBack) }
                builder.destination(ClassDetailDestinations.confirmation) {
                    ClassConfirmationScreen(navController, onBack)
                }
            }
        }
    }

    fun buildLazyList(scope: LazyListScope) {
        when (kind) {
            10 -> {
                val onBack = context as () -> Unit
                // The header is always added. Rows and footer are added only when the alert list
                // is non-null, so an empty list still shows header and footer, while null shows
                // only the header.
                scope.item { KeywordAlertsHeader(onBack) }
                val alerts = owner as List<KeywordAlert>?
                if (alerts != null) {
                    val onAlertAction = state as (KeywordAlert, Any?) -> Unit
                    // The rows are built from a copy, so later changes to the source list do not
                    // alter the items of this pass.
                    val keywords = alerts.toMutableList()
                    scope.items(keywords) { alert -> KeywordAlertRow(alert, onAlertAction) }
                    scope.item { KeywordAlertsFooter() }
                }
            }
            13 -> {
                val products = (owner as ShopHighlightsProducts).productsHighlights
                val onProductClick = context as (Product) -> Unit
                val currency = state as Currency
                // Each product row gets the same click callback and currency. An empty
                // productsHighlights adds no rows.
                scope.items(products) { product -> ShopHighlightProductItem(product, onProductClick, currency) }
            }
            else -> {
                // A spacer goes before and after the entries, and every row receives the same
                // selectedId so each row can compare it with its own entry.
                scope.item { CatalogRowSpacer() }
                val entries = owner as List<Any?>
                val selectedId = context as String
                val onSelect = state as (Any?) -> Unit
                scope.items(entries) { entry -> CatalogItem(entry, selectedId, onSelect) }
                scope.item { CatalogRowSpacer() }
            }
        }
    }
}
