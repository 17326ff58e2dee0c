package account

/** The member's sign-in, one per app (registered as a single in App). */
class AuthRepository
