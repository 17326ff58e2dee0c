package profile

/** The member's profile, one per app (registered as a single in App). */
class ProfileProvider
