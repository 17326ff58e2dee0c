package Cd

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.services.ui.activities.ServicesActivity

/** The services screen of [activity], a composable lambda object (Composer, changed). */
class ServicesContent(val activity: ServicesActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { ServicesScreen() }
    }
}

@Composable
private fun ServicesScreen() {
    Text(stringResource(R.string.services_title), Modifier.padding(16.dp))
}
