/*
 * Two plain composables for content pages. ContentScreen stacks a back button, title, body and
 * action button from a ContentState over the full screen. InfoBanner draws one fixed string
 * resource across the full width on the field background colour.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import contentstate.ContentState
import design.bodyStyle
import design.headerStyle

/** A content page: back, its title and text, and its action. */
@Composable
fun ContentScreen(state: ContentState, onBack: () -> Unit, onAction: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The back label comes from a resource, not from the state.
        TextButton(onBack) { Text(stringResource(R.string.back)) }
        Text(state.title, style = headerStyle())
        Text(state.body, style = bodyStyle())
        // Only the label comes from the state; the action itself is the caller's callback.
        TextButton(onAction) { Text(state.actionText) }
    }

/** A note on a tinted band: what happens next. */
@Composable
fun InfoBanner(modifier: Modifier) =
    Text(
        stringResource(R.string.info_banner_text),
        modifier.fillMaxWidth().background(colorResource(R.color.field_background)).padding(12.dp),
        style = bodyStyle(),
    )
