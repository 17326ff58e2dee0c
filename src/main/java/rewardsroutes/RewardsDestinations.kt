/*
 * Route strings for rewards navigation; every one but home nests under the "rewards/" prefix.
 */
package rewardsroutes

object RewardsDestinations {
    const val home = "rewards"
    const val history = "rewards/history"
    const val catalog = "rewards/catalog"
    const val detail = "rewards/detail"
    const val howItWorks = "rewards/how-it-works"
    const val levels = "rewards/levels"
    const val redeem = "rewards/redeem"
}
