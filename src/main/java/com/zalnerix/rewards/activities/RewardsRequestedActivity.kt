/*
 * Shows the requested-reward title over a NavHost fixed to start at the redeem route, with its
 * graph built by ShopLambdaDispatcher kind 9. The dispatcher gets the reward read from the intent,
 * the nav controller and ActionDispatcher 4 bound to this activity.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.chat.ui.ShopLambdaDispatcher
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import rewardsroutes.RewardsDestinations
import ui.actions.ActionDispatcher

/** The requested-rewards screen: the redeem confirmation (ShopLambdaDispatcher 9) of the reward it is opened with (rewardRequestedNavKey). */
class RewardsRequestedActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent and cast to a non-null type, so starting the activity without
        // rewardRequestedNavKey throws here.
        val redeemData = intent.getSerializableExtra("rewardRequestedNavKey") as RedeemViewData
        setContent {
            Column {
                Text(stringResource(R.string.rewards_requested_title), Modifier.padding(16.dp))
                val navController = rememberNavController()
                NavHost(navController, RewardsDestinations.redeem) { ShopLambdaDispatcher(redeemData, navController, ActionDispatcher(4, this@RewardsRequestedActivity), 9).invoke(this) }
            }
        }
    }
}
