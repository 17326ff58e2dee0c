package report

/**
 * The crash report that the report builder (android.support.v4.media.d_2) makes: the fields it
 * requires, then the session and the native payload, which may be missing.
 */
class Report(
    val sdkVersion: String,
    val gmpAppId: String,
    val platform: Int,
    val installationUuid: String,
    val buildVersion: String,
    val displayVersion: String,
    val session: ReportSession?,
    val ndkPayload: ReportPayload?,
)

/** The app session of a crash report. */
class ReportSession

/** The native crash payload of a crash report. */
class ReportPayload
