package biometric

import android.os.Looper
import backend.BackendStandIn
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserInvitedCorporateViewModelTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private val viewModel = GlobalContext.get().get<UserInvitedCorporateViewModel>()

    /** Checks the invitation and waits until the server has answered. */
    private fun check(code: String, email: String): UserInvitedCorporateState {
        viewModel.isUserInvited(code, email)
        // Up to 200 rounds of 20 ms, about 4 seconds, before the test fails with "timed out".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.stateFlow.value as UserInvitedCorporateState
            if (!state.loading) return state
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun anInvalidCodeIsAnErrorAndAValidOneSignsTheMemberUp() {
        assertEquals(UserInvitedCorporateState(emptyList<Any?>(), false, true), check("WRONG", "ana@example.com"))
        assertEquals(emptyList<Any?>(), BackendStandIn.settingsRoutes.invited.users)
        val ana = UserInvitedCorporateData("ana", "ana@example.com")
        assertEquals(UserInvitedCorporateState(listOf(ana), false, false), check("COMPANY2026", "ana@example.com"))
    }
}
