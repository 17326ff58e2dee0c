package app.gym.ui

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.BaseButton
import app.ui3.AppUtils
import media.PhotoAction
import uikit.UiKit

/** The form's toolbar is the app's (UiKit.TopBar); its styles are the app's rows'. */
typealias ToolbarConfig = toolbar.ToolbarConfig
typealias AppScreens = J6.AppScreens

@Composable
fun Toolbar(config: ToolbarConfig) = UiKit.TopBar(config, 0, null, currentComposer, 0, 0)

@Composable
fun AppTextField(
    modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
) = OutlinedTextField(value, onValueChange, modifier, label = label, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true)

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, backgroundColor: Color, contentColor: Color) =
    BaseButton(text, enabled, modifier, backgroundColor, contentColor, onClick)

@Composable
fun SecondaryButton(text: String, color: Color, onClick: () -> Unit) = TextButton(onClick) { Text(text, color = color) }

/**
 * AppUtils.PhotoCapture in the form's call: a photo taken or picked (then cropped) goes to
 * [onPhotoChange] as the photo's action and its Uri, a file that the Uri resolves.
 */
@Composable
fun PhotoCapture(uri: Uri?, onPhotoChange: (Any?, Any?) -> Unit, accentColor: Color, accentContentColor: Color) =
    AppUtils.PhotoCapture(uri = uri, onSaveImage = { _, saved -> onPhotoChange(PhotoAction.GalleryPhotoAction, saved) }, buttonColor = accentColor, iconColor = accentContentColor)
