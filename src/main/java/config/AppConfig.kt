package config

import app.theme.PaletteColors
import com.zalnerix.common.entities.api.CenterPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import customapp.CustomAppRepository

/** The app's settings, one per app (registered as a single in App). */
class AppConfig(@JvmField val customAppRepository: CustomAppRepository) {
    /** The signed-in member. */
    var user = User("", "")

    fun currentUser(): User = user

    class User(val name: String, val lastName: String)

    /** Whether the centre asks new members the onboarding questions, and whether this member answered them. */
    var onBoardingState = OnBoardingState()

    data class OnBoardingState(val isActiveOnBoarding: Boolean = false, val isAnsweredOnBoarding: Boolean = false)

    /** The member's settings from the server; its terms hold the biometric data (LOPD) consent. */
    var settings = Settings()

    class Settings(val terms: Terms = Terms())

    class Terms(var isAceptedBiometricLOPD: Boolean = false)

    /** The app's colours. */
    val colors = PaletteColors()

    /** The member's data; its centre's settings say whether the QR shown is the centre's external one. */
    var userData = UserData()

    fun userData(): UserData = userData

    class UserData(private val centerSetting: CenterSetting = CenterSetting()) {
        fun getCenterSetting(): CenterSetting = centerSetting
    }

    class CenterSetting(private val activeMemberExternalQr: Boolean = false) {
        fun isActiveMemberExternalQr(): Boolean = activeMemberExternalQr
    }

    /** The member's account: what their centre allows. */
    fun accountSettings(): AccountSettings = AccountSettings()

    class AccountSettings(val centerPermission: CenterPermissionDataSettings = CenterPermissionDataSettings())

    /** The member's own services. */
    fun memberPermissions(): MemberPermissionDataSettings = MemberPermissionDataSettings()

    /** The centre's time zone. */
    fun timeZone(): TimeZoneData = TimeZoneData()
}
