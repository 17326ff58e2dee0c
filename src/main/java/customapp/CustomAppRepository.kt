package customapp

/** The gym's own settings of the app, one per app (registered as a single in App). */
class CustomAppRepository {
    /** The gym's own app (its name and colours) once the server has sent it; none until then. */
    val customApp: Any? = null

    /** How the gym writes dates; the default pattern until the server sends its own. */
    val regionalSettings = com.zalnerix.common.entities.api.RegionalConfigurationDataSettings()
}
