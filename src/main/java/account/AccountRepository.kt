package account

/** The member's account, one per app (registered as a single in App). */
class AccountRepository
