package com.zalnerix.common.entities.api.acciona

/** The invitation code that a member's company gave, sent to be checked. */
data class AccionaValidateCode(val code: String = "")

/** Whether the server knows the invitation code, and the company it belongs to. */
data class AccionaValidateCodeResponse(val valid: Boolean = false, val company: String = "")

/** The sign-up of an invited member: the checked code and the member's email. */
data class AccionaSignUpData(val code: String = "", val email: String = "")

/** Whether the invited member was signed up. */
data class AccionaSignUpResponse(val success: Boolean = false)
