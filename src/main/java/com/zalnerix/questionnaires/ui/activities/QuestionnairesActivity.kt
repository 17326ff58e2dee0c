/*
 * Shows a single padded text, the questionnaires title string, as the whole Compose content of the
 * activity.
 */
package com.zalnerix.questionnaires.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The questionnaires screen. */
class QuestionnairesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(stringResource(R.string.questionnaires_title), Modifier.padding(16.dp)) }
    }
}
