package account

import com.zalnerix.common.entities.api.CenterPermissionDataSettings

/** The signed-in user, one per app (registered as a single in App). */
class UserRepository {
    /** The member's session: its token, empty while nobody is signed in. */
    val session = Session()

    /** The member's own settings and their centre's, as the server sent them. */
    var settings = UserSettings()
    var center = UserCenter()

    fun currentSettings(): UserSettings = settings

    fun currentCenter(): UserCenter = center

    class Session {
        private var value = ""

        fun token(): String = value

        fun open(token: String) {
            value = token
        }

        fun close() {
            value = ""
        }
    }

    /** [isActiveScale]: the member weighs in with a Bluetooth scale. */
    class UserSettings(val isActiveScale: Boolean = false)

    class UserCenter(val centerPermission: CenterPermissionDataSettings = CenterPermissionDataSettings())
}
