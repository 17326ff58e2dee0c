package rewards

/** A section of the rewards screen that it can open at, by the id it is sent under. */
enum class SpecificRewardsNavigation(val id: String) {
    REWARDS("rewards"),
}
