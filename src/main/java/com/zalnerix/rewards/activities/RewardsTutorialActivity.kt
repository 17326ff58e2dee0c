package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import ui.actions.ActionDispatcher

/** Whether closing the tutorial opens the rewards screen: it was opened before them. */
class RewardsTutorialState(val shouldOpenRewards: Boolean)

/** The rewards tutorial, opened before or after the rewards screen (openBeforeRewards); Close is ActionDispatcher 5. */
class RewardsTutorialActivity : ComponentActivity() {
    val rewardsState get() = RewardsTutorialState(intent.getBooleanExtra("openBeforeRewards", false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.rewards_tutorial_title))
                Button(ActionDispatcher(5, this@RewardsTutorialActivity)::invoke) { Text(stringResource(R.string.close)) }
            }
        }
    }
}
