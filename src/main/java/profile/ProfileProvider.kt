package profile

/** The member's profile, one per app (registered as a single in App): its id and birthday, once the member is known. */
class ProfileProvider {
    @JvmField var profileId: String = ""
    @JvmField var birthDay: String? = null

    fun getIdProfile(): String = profileId

    fun getBirthDay(): String? = birthDay
}
