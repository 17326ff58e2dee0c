package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.call
import app.lifecycle.LifecycleEffects
import app.theme.Theme
import app.ui.callbacks.DispatchLambda
import biometric.UserInvitedCorporateState
import biometric.UserInvitedCorporateViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import org.koin.androidx.compose.koinViewModel

/**
 * The company invitation: the members the company has invited (loaded on each resume), and the
 * member's sign-up with the company's code through UserInvitedCorporateViewModel.isUserInvited.
 */
fun UserInvitedCorporateScreen(navController: NavHostController, onBackPressed: () -> Unit, composer: Composer, changed: Int) {
    Theme.appTheme({ c: Composer, _: Int ->
        c.call {
            val viewModel = koinViewModel<UserInvitedCorporateViewModel>()
            val state = viewModel.stateFlow.collectAsState().value as UserInvitedCorporateState
            LifecycleEffects.onLifecycleEvent(DispatchLambda(21, viewModel), currentComposer, 0)
            val code = remember { mutableStateOf("") }
            val email = remember { mutableStateOf("") }
            val checked = remember { mutableStateOf(false) }
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = onBackPressed) { Text(stringResource(R.string.settings_back)) }
                    Text(stringResource(R.string.corporate_title), style = MaterialTheme.typography.titleLarge)
                }
                OutlinedTextField(code.value, { code.value = it }, label = { Text(stringResource(R.string.corporate_code)) })
                OutlinedTextField(email.value, { email.value = it }, label = { Text(stringResource(R.string.corporate_email)) })
                Button(onClick = { checked.value = true; viewModel.isUserInvited(code.value, email.value) }, enabled = !state.loading) {
                    Text(stringResource(R.string.corporate_validate))
                }
                if (state.loading) CircularProgressIndicator()
                else if (state.error) Text(stringResource(R.string.corporate_invalid), color = MaterialTheme.colorScheme.error)
                else if (checked.value) Text(stringResource(R.string.corporate_invited))
                Text(stringResource(R.string.corporate_members), style = MaterialTheme.typography.titleMedium)
                state.userInvitedList.forEach { Text((it as UserInvitedCorporateData).let { member -> "${member.name} (${member.email})" }) }
            }
        }
    }, composer, 0)
}
