package account

/** The member's account, one per app (registered as a single in App): the addresses that have one. */
class AccountRepository {
    private val emails = mutableSetOf<String>()

    /** Opens an account for [email]; false when it has one already. */
    fun register(email: String) = emails.add(email.lowercase())
}
