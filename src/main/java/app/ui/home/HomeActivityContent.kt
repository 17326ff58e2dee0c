/*
 * Composes the home activity's screen. A nonzero actionId wraps a fresh id-0 instance in the app
 * theme. Id 0 builds the real content: it collects the view model's UI state and stores a new
 * navigation controller and a remembered colour state on the activity. It keeps the sheet content
 * in remembered state and hands that state, a remembered coroutine scope and the sheet state to
 * the bottom sheet and its layout. It then opens any pending notification and wires three
 * colour-change effects.
 */
package app.ui.home

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.Navigator
import app.lifecycle.LifecycleEffects
import app.theme.Theme
import app.ui.scaffold.SheetLayoutContent
import app.ui.sheet.SheetConfirmChange
import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity

class HomeActivityContent(private val activity: HomeActivity, private val actionId: Int) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun run(composer: Composer, changed: Int) {
        when (actionId) {
            0 -> {
                // This is the skip check: changed 2 gives 2 and 0xb = 2, so the body is skipped
                // when the composer allows it, while changed 3 gives 3 and runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val uiState = t5.a_2.J(activity.getViewModel().uiState, composer)
                // The controller is reassigned on every run of this body, and HomeScreenContent
                // reads it from the activity to drive navigation.
                activity.navController = O1.X_2.e0(arrayOf<Navigator<*>>(), composer)
                val color = activity.getViewModel().theme.primaryColor.resolve(composer)

                composer.startReplaceableGroup(-644035169)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = N.r1_2.a
                // The colour state is created only on the first composition, from the colour
                // resolved then. Later theme colour changes do not reset it, because the slot is
                // no longer empty.
                if (remembered == empty) {
                    remembered = t5.a_2.e0(color, policy)
                    composer.updateRememberedValue(remembered)
                }
                val colorState = remembered as MutableState<Any?>
                composer.endReplaceableGroup()
                activity.colorState = colorState

                val sheetBackground = Jg.C0_2.A(2131100374, composer)
                val receiver = ColorChangeReceiver(activity, 1)

                composer.startReplaceableGroup(-644015683)
                var rememberedSheet = composer.rememberedValue()
                // The sheet content starts as null. BottomSheetContent, SheetConfirmChange and
                // SheetLayoutContent all get this same state, so a value set through one is seen
                // by the others.
                if (rememberedSheet == empty) {
                    rememberedSheet = t5.a_2.e0(null, policy)
                    composer.updateRememberedValue(rememberedSheet)
                }
                val sheetContent = rememberedSheet as MutableState<Any?>
                composer.endReplaceableGroup()

                // Coroutine scope bound to this composition
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val rememberedScope = composer.rememberedValue()
                val scopeHolder = if (rememberedScope == empty) r.n_2.g(N.s_2.i(composer), composer) else rememberedScope
                composer.endReplaceableGroup()
                val scope = (scopeHolder as N.D_2).y
                composer.endReplaceableGroup()

                val sheetState = G.Z1_2.c(SheetConfirmChange(scope, 3, sheetContent), true, composer, 2)
                val radius = 10f
                val shape = C.h_2.c(radius, radius)
                G.Z1_2.a(
                    com.bumptech.glide.d_2.K(composer, -470324817, BottomSheetContent(sheetContent, 0)),
                    null, sheetState, false, shape, 0.0f, 0L, 0L, 0L,
                    com.bumptech.glide.d_2.K(composer, 681934870, SheetLayoutContent(this.activity, uiState, sheetBackground, scope, sheetContent, sheetState)),
                    composer, 805306886, 490
                )

                val notificationValue = (uiState.value as HomeUiState).notificationPushConfig
                // This runs during composition, so the activity is started again on any
                // recomposition that still sees a non-null config; the handled call comes after
                // the start.
                if (notificationValue != null) {
                    val intent = Intent(activity, NotificationHistoryActivity::class.java)
                    intent.putExtra("idPush", notificationValue.idPush)
                    intent.putExtra("message", notificationValue.message)
                    activity.startActivity(intent)
                    activity.getViewModel().onNotificationHandled()
                }

                val context = composer.consume(LocalContext)
                // The receiver is shared by the id 0 effect and by the lifecycle handler, which
                // registers it for the custom colour action on each ON_RESUME. The tab receiver
                // used at id 2 is a separate ColorChangeReceiver built with id 0.
                N.s_2.b(Unit, ColorChangeEffect(context, receiver, 0), composer)
                LifecycleEffects.onLifecycleEvent(ColorChangeEffect(context, receiver, 1), composer, 0)
                // NAV_TO_CHAT, NAV_TO_SHOP and NAV_TO_PROFILE move home's graph to its tabs.
                N.s_2.b(Unit, ColorChangeEffect(context, ColorChangeReceiver(activity, 0), 2), composer)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each run of this branch makes a new HomeActivityContent with id 0 and passes it
                // as the themed content.
                Theme.appTheme(com.bumptech.glide.d_2.K(composer, 1319877021, HomeActivityContent(activity, 0)), composer, 6)
            }
        }
    }

    /**
     * Both branches call run, which does the real dispatch on actionId.
     */
    override fun invoke(composer: Composer, param: Int) {
        when (actionId) {
            0 -> run(composer, param)
            else -> run(composer, param)
        }
    }
}
