package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import aspect.AspectRatio
import card.BookingCard
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import contract.CaptureContract
import contract.GalleryContract
import crop.ImageCropContract
import dialog.PermissionSettingsDialog
import image.UriImage
import java.util.LinkedHashMap

object AppUtils {

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun PhotoCapture(
        modifier: Modifier = Modifier,
        uri: Uri?,
        onSaveImage: (Context, Uri) -> Unit,
        buttonColor: Color,
        iconColor: Color,
    ) {
        val showPickerDialog = remember { mutableStateOf(false) }
        // Stays false until a permission request returns, so the settings dialog cannot appear on
        // first composition before the user has been asked. Both dialog buttons reset it.
        val permissionResultReceived = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val permissions = listOf("android.permission.CAMERA")
        val onPermissionsResult = remember {
            { _: Map<String, Boolean> -> permissionResultReceived.value = true }
        }
        val permissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)
        val sourceUri = remember { mutableStateOf<Uri?>(null) }
        val croppedUri = remember { mutableStateOf<Uri?>(null) }
        // Declared before the camera and gallery launchers because both of their callbacks hand
        // their result on to it.
        val cropLauncher = rememberLauncherForActivityResult(ImageCropContract()) { cropped ->
            if (cropped != null) {
                croppedUri.value = cropped
                onSaveImage(context, cropped)
            }
        }
        val cameraLauncher = rememberLauncherForActivityResult(CaptureContract(3)) { captured ->
            if (captured != null) {
                sourceUri.value = captured
                cropLauncher.launch(captured)
            }
        }
        val galleryLauncher = rememberLauncherForActivityResult(GalleryContract()) { picked ->
            if (picked != null) {
                sourceUri.value = picked
                cropLauncher.launch(picked)
            }
        }

        Box(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(206.dp)
                .background(colorResource(2131099829), RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The preview follows the uri argument only. A newly cropped image shows up here once
            // the caller passes it back after onSaveImage.
            if (uri == null) {
                // Camera placeholder until a photo is available
                Icon(
                    imageVector = Icons.Filled.PhotoCamera,
                    contentDescription = "",
                    modifier = Modifier.size(102.dp),
                    tint = colorResource(2131099839),
                )
            } else {
                UriImage(
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(5.dp)),
                    uri = uri,
                    aspectRatio = AspectRatio.FREE_ASPECT,
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
            }
            FloatingActionButton(
                onClick = remember(permissionsState) {
                    {
                        // The flag is set before the request. Because the picker only shows once
                        // every permission is granted, granting in the system prompt opens the
                        // picker without a second tap.
                        showPickerDialog.value = true
                        if (!permissionsState.allPermissionsGranted) {
                            permissionsState.launchMultiplePermissionRequest()
                        }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 16.dp),
                backgroundColor = buttonColor,
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = iconColor)
            }
        }

        // The permission was denied for good, so only the app settings can grant it now
        val showSettingsDialog = permissionResultReceived.value &&
            !permissionsState.permissions.all { it.status.isGranted } &&
            permissionsState.revokedPermissions.none { it.status.isGranted || it.status.shouldShowRationale } &&
            !permissionsState.shouldShowRationale

        // Shown only when showSettingsDialog holds. Confirming opens this app's system details
        // page, since the permission can no longer be asked for in-app.
        PermissionSettingsDialog(
            title = stringResource(2131952933),
            message = stringResource(2131953224),
            confirmText = stringResource(2131951766),
            onConfirm = {
                showPickerDialog.value = false
                permissionResultReceived.value = false
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            },
            dismissText = stringResource(2131951692),
            onDismiss = remember {
                {
                    // Clearing permissionResultReceived hides the settings dialog until another
                    // request returns a result.
                    showPickerDialog.value = false
                    permissionResultReceived.value = false
                }
            },
            color = buttonColor,
            visible = showSettingsDialog,
        )

        showImagePickerDialog(
            stringResource(2131952407),
            showPickerDialog.value && permissionsState.allPermissionsGranted,
            buttonColor,
            remember { { showPickerDialog.value = false } },
            {
                showPickerDialog.value = false
                // Clears the previous crop so a result from the new pick is not mixed with the old
                // one.
                croppedUri.value = null
                galleryLauncher.launch(Unit)
            },
            {
                showPickerDialog.value = false
                croppedUri.value = null
                sourceUri.value = null
                cameraLauncher.launch(Unit)
            },
        )
    }

}
