package com.zalnerix.common.entities.api.settings

/** The members that the member's company has invited, as the server lists them. */
data class UserInvitedCorporateDataList(val users: List<UserInvitedCorporateData> = emptyList())

data class UserInvitedCorporateData(val name: String = "", val email: String = "")
