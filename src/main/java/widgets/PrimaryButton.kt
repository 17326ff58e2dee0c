package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.effects.OnResume
import components.ButtonState

/** A full button in [backgroundColor] with [text] in [contentColor], usable when [state] is ENABLED. */
@Composable
fun PrimaryButton(text: String, state: ButtonState, modifier: Modifier, onClick: () -> Unit, backgroundColor: Color, contentColor: Color) =
    Button(onClick, modifier, state == ButtonState.ENABLED,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) { Text(text) }

/** Runs [block] each time the screen resumes: the app's OnResume under the name the screens give it. */
@Composable
fun OnResumeEffect(block: () -> Unit) = OnResume(block)
