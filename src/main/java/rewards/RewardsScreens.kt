/*
 * Draws the rewards screens. The home turns three card taps into navController routes from
 * RewardsDestinations. Six destinations share one page, whose Back pops the stack and whose Close
 * calls onClose. The redeem confirmation shows a fixed message and closes the rewards on accept.
 */
package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui3.AppUtils
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import rewardsroutes.RewardsDestinations

/** The rewards home (AppUtils.RewardsScreen); its cards open the how-it-works, history and catalog destinations. */
@Composable
fun RewardsHomeScreen(onBack: () -> Unit, navController: NavHostController, onClose: () -> Unit) {
    Column {
        // Back calls onBack here instead of popping navController.
        Button(onBack) { Text(stringResource(R.string.back)) }
        // The colour scheme's primary and onPrimary go in as rewardsSize and balance. Tutorial
        // opens how-it-works, request opens history, and access opens the catalog.
        AppUtils.RewardsScreen(
            rewardsSize = MaterialTheme.colorScheme.primary,
            balance = MaterialTheme.colorScheme.onPrimary,
            onClickShowTutorial = { navController.navigate(RewardsDestinations.howItWorks) },
            onClickRequestRewards = { navController.navigate(RewardsDestinations.history) },
            onClickAccessToRewards = { navController.navigate(RewardsDestinations.catalog) },
        )
    }
}

/** A rewards destination with no content of its own in the app: back to the one below, or close the rewards. */
@Composable
private fun RewardsPage(navController: NavHostController, onClose: () -> Unit) {
    Column {
        // Back pops this destination off navController's stack; Close leaves the whole rewards
        // flow through onClose.
        Button({ navController.popBackStack() }) { Text(stringResource(R.string.back)) }
        Button(onClose) { Text(stringResource(R.string.close)) }
    }
}

/**
 * This and the five destinations below all render the same RewardsPage, so a change to it changes
 * every one of them.
 */
@Composable
fun RewardsHistoryScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

@Composable
fun RewardsCatalogScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

@Composable
fun RewardsDetailScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

@Composable
fun RewardsHowItWorksScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

@Composable
fun RewardsLevelsScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

@Composable
fun RewardsRedeemScreen(navController: NavHostController, onClose: () -> Unit) = RewardsPage(navController, onClose)

/** The reward asked for is confirmed: accepting closes the rewards. */
@Composable
fun RedeemConfirmationScreen(redeemData: RedeemViewData, navController: NavHostController, onClose: () -> Unit) {
    Column {
        // The message comes from a fixed resource and does not read redeemData.
        Text(stringResource(R.string.rewards_redeem_confirmation))
        // Accept calls onClose, which leaves the rewards instead of going back one step.
        Button(onClose) { Text(stringResource(R.string.accept)) }
    }
}
