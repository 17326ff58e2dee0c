/*
 * Draws one lazy-list item that holds a whole form: a name field, a photo, a switch, and buttons
 * to save or leave. All values come in as parameters and every change goes out through callbacks.
 * The caller therefore owns the state and recomposes this item with the new values.
 */
package app.gym.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ConfigListItem(
    onBackClick: () -> Unit,
    isEditMode: Boolean,
    name: String,
    onNameChange: (String) -> Unit,
    photoUri: Uri?,
    onPhotoChange: (Any?, Any?) -> Unit,
    accentColor: Color,
    accentContentColor: Color,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    isSwitchChecked: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The column and the toolbar use the same background color resource, so the header blends into
    // the body.
    Column(
        modifier = Modifier.background(colorResource(2131100401), RectangleShape)
    ) {
        Toolbar(
            ToolbarConfig(
                stringResource(2131953375),
                true,
                onBackClick,
                backgroundColor = colorResource(2131100401)
            )
        )
        // Fixed spacer heights of 36, 26, 32, 48 and 26 dp set the vertical spacing between the
        // toolbar, title, body text, field, photo and switch.
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text = stringResource(2131953594),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppScreens.titleStyle()
        )

        Spacer(modifier = Modifier.height(26.dp))

        // The body text and the field label both switch on isEditMode, giving one wording when it
        // is true and another when it is false.
        Text(
            text = stringResource(if (isEditMode) 2131953373 else 2131952708),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppScreens.bodyStyle()
        )

        Spacer(Modifier.height(32.dp))

        // Name input; "Done" hides the keyboard and clears focus
        AppTextField(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            value = name,
            onValueChange = onNameChange,
            label = { ToggleLabel(isEditMode) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        // PhotoCapture gets the current uri and reports changes through onPhotoChange; this item
        // keeps no photo state of its own.
        PhotoCapture(
            uri = photoUri,
            onPhotoChange = onPhotoChange,
            accentColor = accentColor,
            accentContentColor = accentContentColor
        )

        Spacer(modifier = Modifier.height(26.dp))

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumb and track take the accent color when checked.
            Switch(
                checked = isSwitchChecked,
                onCheckedChange = onSwitchChange,
                colors = AppScreens.switchColors(
                    checkedThumbColor = accentColor,
                    checkedTrackColor = accentColor
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(2131952406),
                style = AppScreens.bodyStyle()
            )
        }

        // The top padding separates the buttons from the switch row, and the trailing 48 dp spacer
        // leaves room below the secondary button at the end of the item.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Enabled only when the name has a non-whitespace character, so an empty name or one
            // of only spaces, such as "  ", keeps the button disabled.
            PrimaryButton(
                text = stringResource(2131951761),
                onClick = onSaveClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enabled = name.isNotBlank(),
                backgroundColor = accentColor,
                contentColor = accentContentColor
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Reuses onBackClick, so this button and the toolbar's back arrow lead to the same
            // action.
            SecondaryButton(
                text = stringResource(2131951712),
                color = accentColor,
                onClick = onBackClick
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
