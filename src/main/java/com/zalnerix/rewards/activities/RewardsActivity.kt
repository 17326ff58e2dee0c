/*
 * Shows a Compose column with the rewards title above a NavHost. ShopLambdaDispatcher kind 8
 * builds that NavHost's graph, and both of its callbacks finish the activity. The whole tree sits
 * inside KoinContext so the graph's composables can resolve Koin objects.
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
import org.koin.compose.KoinContext
import rewardsroutes.RewardsDestinations

/** The rewards screen, opened at the section named by specificNavigation: the rewards graph (ShopLambdaDispatcher 8) from its home when the extra is empty. */
class RewardsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KoinContext {
                Column {
                    Text(stringResource(R.string.rewards_title), Modifier.padding(16.dp))
                    val navController = rememberNavController()
                    // A missing or empty specificNavigation becomes "" and then
                    // RewardsDestinations.home. Any other value must name a route in the graph the
                    // dispatcher builds.
                    NavHost(navController, intent.getStringExtra("specificNavigation").orEmpty().ifEmpty { RewardsDestinations.home }) { ShopLambdaDispatcher({ finish() }, navController, { finish() }, 8).invoke(this) }
                }
            }
        }
    }
}
