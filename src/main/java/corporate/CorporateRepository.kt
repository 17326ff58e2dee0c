package corporate

/** The members the member's company has invited, as the corporate API last listed them. */
class CorporateRepository {
    private val invitedUsers = mutableListOf<Any?>()

    suspend fun getInvitedUsers(): List<Any?> = invitedUsers.toList()
}
