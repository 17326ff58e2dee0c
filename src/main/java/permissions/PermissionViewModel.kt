package permissions

import androidx.lifecycle.ViewModel

/** Holds the permissions of the request in flight. */
class PermissionViewModel : ViewModel() {
    @JvmField var pendingPermissions: Array<String> = emptyArray()
}
