// Part of the backend stand-in (BackendStandIn.kt): the routes of corporate.CorporateApi that the settings call.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode
import com.zalnerix.common.entities.api.acciona.AccionaValidateCodeResponse
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList

/** The member's biometric data consent, the companies' invitation codes, and the members the company has invited. */
class SettingsRoutes {
    var lopd = BasicValue()
        private set
    var invited = UserInvitedCorporateDataList()

    /** The companies by their invitation code. */
    val companies = mutableMapOf("COMPANY2026" to "Company")

    val routes = listOf(
        Route("POST", Regex("settings/lopd")) { request ->
            lopd = Gson().fromJson(request.body, BasicValue::class.java)
            Answer(200)
        },
        Route("GET", Regex("corporate/invited")) { Answer(200, invited) },
        Route("POST", Regex("corporate/validate")) { request ->
            val code = Gson().fromJson(request.body, AccionaValidateCode::class.java).code
            Answer(200, AccionaValidateCodeResponse(code in companies, companies[code].orEmpty()))
        },
        Route("POST", Regex("corporate/signup")) { request ->
            val data = Gson().fromJson(request.body, AccionaSignUpData::class.java)
            val known = data.code in companies && data.email.isNotBlank()
            if (known && invited.users.none { it.email == data.email }) {
                invited = UserInvitedCorporateDataList(invited.users + UserInvitedCorporateData(data.email.substringBefore('@'), data.email))
            }
            Answer(200, AccionaSignUpResponse(known))
        },
    )
}
