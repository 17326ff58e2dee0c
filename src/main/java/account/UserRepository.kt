package account

/** The signed-in user, one per app (registered as a single in App). */
class UserRepository
