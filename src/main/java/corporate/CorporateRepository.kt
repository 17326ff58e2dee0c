package corporate

/** The members the member's company has invited, as the corporate API lists them. */
class CorporateRepository(private val api: CorporateApi, private val route: String) {
    /** The invited members; none when the server could not be reached. */
    suspend fun getInvitedUsers(): List<Any?> = try {
        api.getInvitedCorporateData(route).await().body()?.users.orEmpty()
    } catch (e: Exception) {
        emptyList()
    }
}
