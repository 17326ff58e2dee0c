package profile

/** A screen that hosts the member's profile; handed to the profile's view models as a Koin parameter (LazyValueSupplier). */
interface ProfileHost
