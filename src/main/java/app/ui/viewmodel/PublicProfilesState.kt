package app.ui.viewmodel

/** The public profiles a pager pages through (ActivityListItemLambda kind 0). */
data class PublicProfilesState(val profiles: List<PublicProfile> = emptyList())

/** A member's public profile: name, avatar and social accounts. */
data class PublicProfile(val publicName: String, val avatar: ProfileAvatar? = null, val instagram: String? = null, val tiktok: String? = null)

data class ProfileAvatar(val url: String?)
