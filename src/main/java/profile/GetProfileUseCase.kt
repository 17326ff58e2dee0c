package profile

/** Loads the user's profile; the notifications view model is handed it and calls none of it. */
class GetProfileUseCase
