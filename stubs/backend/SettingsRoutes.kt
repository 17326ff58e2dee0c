// Part of the backend stand-in (BackendStandIn.kt): the routes of corporate.CorporateApi that the settings call.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList

/** The member's biometric data consent, and the members the company has invited. */
class SettingsRoutes {
    var lopd = BasicValue()
        private set
    var invited = UserInvitedCorporateDataList()

    val routes = listOf(
        Route("POST", Regex("settings/lopd")) { request ->
            lopd = Gson().fromJson(request.body, BasicValue::class.java)
            Answer(200)
        },
        Route("GET", Regex("corporate/invited")) { Answer(200, invited) },
    )
}
