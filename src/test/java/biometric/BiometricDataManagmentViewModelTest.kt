package biometric

import android.os.Looper
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiometricDataManagmentViewModelTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    /**
     * Runs whatever the last request left posted on the main looper, so it does not spill into the
     * next test.
     */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private val viewModel = GlobalContext.get().get<BiometricDataManagmentViewModel>()

    /** Switches the consent and waits until the server has answered. */
    private fun change(accept: Boolean): BiometricDataManagmentState {
        viewModel.changeConsent(accept)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.state.value as BiometricDataManagmentState
            if (!state.loading) return state
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun acceptThenRevokeReachesTheServerAndTheSettings() {
        val terms = GlobalContext.get().get<AppConfig>().settings.terms
        assertEquals(BiometricDataManagmentState(false, true, true), change(true))
        assertEquals(true, BackendStandIn.settingsRoutes.lopd.value)
        assertEquals(true, terms.isAceptedBiometricLOPD)
        assertEquals(BiometricDataManagmentState(false, false, false), change(false))
        assertEquals(false, BackendStandIn.settingsRoutes.lopd.value)
        assertEquals(false, terms.isAceptedBiometricLOPD)
    }

    @Test
    fun consentTheServerDidNotTakeSwitchesBack() {
        (System.getProperties()["backend.stand-in"] as HttpServer).stop(0)
        assertEquals(BiometricDataManagmentState(false, false, false), change(true))
        assertEquals(false, GlobalContext.get().get<AppConfig>().settings.terms.isAceptedBiometricLOPD)
    }
}
