/*
 * Lays out the guest pass screen from values given by the caller, with its texts taken from string
 * resources. It keeps no state, and a tap on a pass hands that GuestPass to onNavToGuestPass.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/**
 * The guest passes: back, the ambassador link, and the passes when [isEnabled] (else a line that
 * there are none); a pass opens through [onNavToGuestPass].
 */
@Composable
fun DetailsSection(
    onBackClick: () -> Any?, isEnabled: Boolean, urlAmbassador: String, items: List<GuestPass>,
    primaryColor: Color, secondaryColor: Color, onNavToGuestPass: (Any?) -> Any?,
) {
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = { onBackClick() }) { Text(stringResource(R.string.back), color = primaryColor) }
        Text(stringResource(R.string.guest_pass_title), Modifier.padding(16.dp), color = primaryColor)
        // The ambassador link is inserted into a formatted string and is not made clickable.
        Text(stringResource(R.string.guest_pass_ambassador, urlAmbassador), Modifier.padding(horizontal = 16.dp))
        // The none line shows both when passes are disabled and when the list is empty, so a
        // member who is enabled but has zero passes sees the same screen as a disabled one.
        if (!isEnabled || items.isEmpty()) {
            Text(stringResource(R.string.guest_pass_none), Modifier.padding(16.dp))
        } else {
            LazyColumn {
                items(items) { pass ->
                    Column(Modifier.fillMaxWidth().clickable { onNavToGuestPass(pass) }.padding(16.dp)) {
                        Text(pass.code, color = primaryColor)
                        Text(stringResource(R.string.guest_pass_valid_until, pass.validUntil), color = secondaryColor)
                    }
                }
            }
        }
    }
}
