/*
 * Builds home's list of entries and its chat, shop and profile tabs as composables. HomeEntries
 * reads the home view model's state for a resume card, then lists buttons that pass either an
 * index or a ready-made action to the NavActionHandler. The chat tab turns the chat screen's
 * action strings into activity launches. The shop tab loads categories, highlights and currency
 * once and hands them to ShopLambdaDispatcher. The profile tab links the camera, crop and Health
 * Connect launchers to the profile and scale view models.
 */
package app.ui.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cards.ClickableCard
import app.chat.ui.ChatActionLambda
import app.chat.ui.ShopLambdaDispatcher
import app.home.state.HomeProgramResumeState
import app.home.state.HomeWorkoutV2ResumeState
import app.navigation.NavActionHandler
import app.ui.actions.NavigationLambda2
import app.ui.callbacks.DispatchLambda
import app.ui.lifecycle.OnLifecycleEvent
import app.ui3.AppUtils
import app.uistate.Back
import app.uistate.BookingClick
import app.uistate.BookingConfirm
import app.uistate.Confirm
import app.uistate.Delete
import app.uistate.Edit
import app.uistate.Filter
import app.uistate.Logout
import app.uistate.OpenId
import app.uistate.OpenUrl
import app.uistate.Refresh
import app.uistate.Reload
import app.uistate.Search
import app.uistate.SelectId
import app.uistate.Share
import app.uistate.ShowDiet
import app.uistate.ShowRedeem
import app.uistate.ShowSchedule
import app.uistate.Sort
import com.zalnerix.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.healthtest.ui.HealthTestActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.shop.ShopApi
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import contract.CaptureContract
import crop.ImageCropContract
import databinding.PlayerViewBinding
import design.headerStyle
import homemenu.MenuOption
import homeroutes.HomeRoutes
import image.UriImage
import aspect.AspectRatio
import lambdas.ActionLambda
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import profile.ProfilePhotoEvent
import profile.ProfileViewModel
import profile.ScaleSettingsViewModel
import utils.UrlBuilder

/**
 * Below home's sections: the card of the workout or program to resume, the menu, and one entry per
 * action of home's handler (NavActionHandler kind 0), by NavigationLambda2's index or with the action itself.
 */
@Composable
fun HomeEntries(handler: NavActionHandler, activity: ComponentActivity, resume: app.home.state.HomeViewModel = koinViewModel(viewModelStoreOwner = activity)) {
    // collectAsState recomposes the entries each time the home view model emits a new state.
    val state by resume.uiState.collectAsState()
    // Binding the state to shown lets each branch smart-cast. A workout resume sends OpenId and a
    // program resume sends SelectId, each with the clicked id cast to String. Any other state
    // shows no card.
    when (val shown = state) {
        is HomeWorkoutV2ResumeState -> ResumeCard("Resume your workout", ActionLambda({ id: Any? -> handler(OpenId(id as String)) }, 13, shown.workoutV2ResumeData))
        is HomeProgramResumeState -> ResumeCard("Resume your program", ActionLambda({ id: Any? -> handler(SelectId(id as String)) }, 14, shown.programResumeData))
    }
    // Every button below is stacked in one padded column, so each one sits under the resume card.
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The button's click is the runAction method of a ChatActionLambda built with the
        // activity, 11 and the menu route.
        TextButton(ChatActionLambda(activity, 11, MenuOption(HomeRoutes.menu.route))::runAction) { Text("Menu") }
        // Twelve labels map to the consecutive indexes 6 to 17. Each index goes to a
        // NavigationLambda2 together with the handler, and that lambda serves as the click.
        for ((label, index) in listOf(
            "Services" to 6, "QR code" to 7, "Settings" to 8, "Raffle" to 9, "Induction assistant" to 10, "My rewards" to 11,
            "Contact" to 12, "Rewards" to 13, "Training" to 14, "Create workout" to 15, "Manual weight" to 16, "Register weight" to 17,
        )) TextButton(NavigationLambda2(index, handler)) { Text(label) }
        // The handler receives each click's action object exactly as it is paired here, for
        // example Refresh.INSTANCE for "Face recognition". Data actions are built with default
        // data, and the web page's URL is built from the activity and a string resource.
        for ((label, action) in listOf(
            "Class booking" to ShowSchedule(ScheduleData()), "Service booking" to BookingClick(BookingAction()),
            "Scheduled video call" to BookingConfirm(BookingAction()), "Diet" to ShowDiet(DietViewData()),
            "Redeem a reward" to ShowRedeem(RedeemViewData()), "Rewards tutorial" to Confirm(), "Face recognition" to Refresh.INSTANCE,
            "Virtual classes" to Delete.INSTANCE, "Questionnaires" to Logout.INSTANCE, "Icebreaker" to Back.INSTANCE,
            "Workout list" to Search.INSTANCE, "Today's training" to Share.INSTANCE, "Notifications" to Reload.INSTANCE,
            "My chats" to Filter.INSTANCE, "Profile" to Sort.INSTANCE, "Shop" to Edit.INSTANCE,
            "Web page" to OpenUrl(UrlBuilder.getBaseUrl(activity, R.string.AppManager_pick_module)),
        )) TextButton({ handler(action) }) { Text(label) }
    }
}

/**
 * The card colour is resolved by colorResource from a raw resource id.
 */
@Composable
private fun ResumeCard(label: String, onClick: () -> Unit) =
    ClickableCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), onClick, colorResource(2131100401)) {
        // The label is padded 16dp inside the card.
        Text(label, Modifier.padding(16.dp))
    }

/** Home's chat tab (NAV_TO_CHAT): my chats; the header's QR icon opens the reader, a room's call the video call. */
@Composable
fun HomeChatTab() {
    val context = LocalContext.current
    // The screen's view model comes from getViewModel. Every action string other than "2", "3" and
    // "4" opens the video call.
    AppUtils.ChatScreen({ action ->
        when (action) {
            "2" -> context.startActivity(Intent(context, QrActivity::class.java))
            // the header's other icon and its title name no screen
            "3", "4" -> Unit
            else -> context.startActivity(Intent(context, VideoCallActivity::class.java))
        }
    }, getViewModel())
}

/**
 * Home's shop tab (NAV_TO_SHOP): a row per category (ShopLambdaDispatcher 11), whose click opens its
 * products, and the highlighted products (13), each opening its own page.
 */
@Composable
fun HomeShopTab(shopApi: ShopApi = koinInject()) {
    val context = LocalContext.current
    // produceState starts at null and runs its loader once while the tab stays in the composition.
    val shop by produceState<Triple<ShopCategoriesDto, Any, Any>?>(null) {
        // runCatching turns a failure in any of the three calls into null, so the tab then shows
        // only its heading.
        value = runCatching {
            // Each request is awaited before the next one starts, and each route comes from a
            // string resource.
            Triple(
                shopApi.getCategories(context.getString(R.string.shop_categories_route)).await(),
                shopApi.getHighlights(context.getString(R.string.shop_highlights_route)).await(),
                shopApi.getCurrency(context.getString(R.string.shop_currency_route)).await(),
            )
        }.getOrNull()
    }
    // The dispatcher is expected to pass a Pair of the chosen category and the full category list.
    // Both are put in the CategoriesShopActivity intent, the list wrapped in a new
    // ShopCategoriesDto.
    val openCategory = { selected: Any? ->
        val (category, categories) = selected as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        context.startActivity(
            Intent(context, CategoriesShopActivity::class.java).putExtra("categorySelected", category as ShopCategoryItemDto)
                .putExtra("categories", ShopCategoriesDto(categories as List<ShopCategoryItemDto>))
        )
    }
    // Only the product's id goes to ShopProductActivity, under "idProduct".
    val openProduct = { product: Product -> context.startActivity(Intent(context, ShopProductActivity::class.java).putExtra("idProduct", product.id)) }
    Column(Modifier.padding(16.dp)) {
        Text("Shop", style = headerStyle())
        // Until the data arrives, or when loading failed, return@Column stops the column after the
        // heading.
        val (categories, highlights, currency) = shop ?: return@Column
        // Each category gets its own AndroidView. Its factory inflates a PlayerViewBinding with no
        // parent, lets the dispatcher fill it, and returns the root view.
        for (category in categories.categories) AndroidView({
            PlayerViewBinding.inflate(LayoutInflater.from(it), null, false).also { row -> ShopLambdaDispatcher(category, openCategory, categories.categories, 11).invoke(row) }.root
        })
        // The dispatcher is invoked on the LazyRow's scope, where it receives the highlights, the
        // product opener and the currency.
        LazyRow { ShopLambdaDispatcher(highlights, openProduct, currency, 13).invoke(this) }
    }
}

/**
 * Home's profile tab (NAV_TO_PROFILE), loaded again on each resume (DispatchLambda 12): the photo
 * (taken, cropped, then NavActionHandler 9 and 8), the tab's sections (ChatActionLambda 24), the gym's
 * page (19), Health Connect (23), and the Bluetooth scale where both member and centre have it (22).
 */
@Composable
fun HomeProfileTab(profile: ProfileViewModel = getViewModel(), scale: ScaleSettingsViewModel = getViewModel(), screen: Yc.ProfileScreenViewModel = getViewModel()) {
    val context = LocalContext.current
    // A new DispatchLambda is built on each recomposition. OnLifecycleEvent always calls the
    // latest one without registering its observer again.
    OnLifecycleEvent(DispatchLambda(12, screen)::onLifecycleEvent)
    // The flag starts false, so the scale label stays hidden until the callback sets it.
    var scaleActive by remember { mutableStateOf(false) }
    // The effect runs again only when a different scale view model is passed, and the callback's
    // value is cast to Boolean.
    LaunchedEffect(scale) { ChatActionLambda({ active: Any? -> scaleActive = active as Boolean }, 22, scale).runAction() }
    // The photo stays null until profile.events emits, and each emission is cast to
    // ProfilePhotoEvent. A new profile view model restarts the collection.
    val photo by produceState<ProfilePhotoEvent?>(null, profile) { profile.events.flow.collect { value = it as ProfilePhotoEvent } }
    // The crop launcher is declared before the camera launcher because the camera's callback
    // passes it on. The crop result goes to NavActionHandler kind 8 with the context.
    val crop = rememberLauncherForActivityResult(ImageCropContract()) { NavActionHandler(profile, 8, context).invoke(it) }
    val camera = rememberLauncherForActivityResult(CaptureContract(9)) { taken ->
        profile.photoUri = taken
        // The handler receives true only when a photo was taken, along with the crop launcher.
        NavActionHandler(profile, 9, crop).invoke(taken != null)
    }
    // The launcher's result is ignored; it exists only so ChatActionLambda 23 can start the
    // activity through it.
    val healthConnect = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // The section's argument is cast to HealthTestArguments and put into HealthTestActivity's
    // intent.
    val onSection = { arguments: Any? -> context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra("healthTestArguments", arguments as HealthTestArguments)) }
    Column(Modifier.padding(16.dp)) {
        Text("Profile", style = headerStyle())
        // The photo and the name appear only after the first photo event.
        photo?.let {
            // The image is 96dp, cropped to fill, with its URI parsed from photoUrl, and it also
            // receives the display name.
            UriImage(Modifier.size(96.dp), Uri.parse(it.photoUrl), AspectRatio.FREE_ASPECT, ContentScale.Crop, it.displayName)
            Text(it.displayName)
        }
        // Tapping here launches the camera with Unit; the result then flows through the camera and
        // crop callbacks above.
        TextButton({ camera.launch(Unit) }) { Text("Profile photo") }
        // The list holds a single section, the weight history.
        for (section in listOf(ProfileTabSection("Weight history", "Your weighings", ProfileTabCustomizationType.WEIGING_HISTORY))) {
            // A null section name shows as empty text.
            TextButton(ChatActionLambda(onSection, 24, section)::runAction) { Text(section.name.orEmpty()) }
        }
        TextButton(ChatActionLambda(context, 19, profile)::runAction) { Text("Gym web page") }
        TextButton(ChatActionLambda(healthConnect, 23, context)::runAction) { Text("Health Connect") }
        // This is plain text with no action, shown only while scaleActive is true.
        if (scaleActive) Text("Bluetooth scale")
    }
}
