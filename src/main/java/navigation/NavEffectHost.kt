package navigation

/** Hosts the navigation effects of the workout screens. */
class NavEffectHost
