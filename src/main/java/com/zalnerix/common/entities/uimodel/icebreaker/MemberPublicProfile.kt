package com.zalnerix.common.entities.uimodel.icebreaker

/** A member's public profile as the icebreaker shows it: the name on the member's card. */
data class MemberPublicProfile(val name: String)
