package app.ui3

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenComposables
import java.security.GeneralSecurityException

@Volatile var internalIsSentryEnabled = true

fun String.trimIndent(): String {
    val lines = lines()
    // Blank lines do not count toward the common indent, so an empty line never forces it to zero.
    val minIndent = lines
        .filter { it.isNotBlank() }
        .minOfOrNull { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } } ?: 0

    return lines
        .mapIndexedNotNull { index, line ->
            if (index == 0 || index == lines.lastIndex) {
                if (line.isBlank()) return@mapIndexedNotNull null
            }
            // A blank line shorter than minIndent becomes empty.
            line.drop(minIndent)
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}

@Composable
fun GuestPassScreen(
    onBackClick: ActionCallback,
    urlAmbassador: String,
    viewModel: GuestPassViewModel = koinGuestPassViewModel(),
    onNavToGuestPass: Callback1
) {
    val uiState = ScreenComposables.rememberCurrentValue(viewModel.uiState)
    val themeColors = viewModel.theme.colors
    val primaryColor = themeColors.primary()
    val secondaryColor = themeColors.secondary()
    DetailsSection(
        onBackClick,
        uiState.value.isEnabled,
        urlAmbassador,
        uiState.value.items,
        primaryColor,
        secondaryColor,
        onNavToGuestPass
    )
}

@Throws(GeneralSecurityException::class)
fun concatBytes(vararg arrays: ByteArray): ByteArray {
    var size = 0
    for (arr in arrays) {
        // Written as a subtraction so the check cannot overflow itself; a running size of
        // Int.MAX_VALUE - 5 plus a 10-byte array would wrap negative if added first.
        if (size > Int.MAX_VALUE - arr.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        size += arr.size
    }

    val result = ByteArray(size)
    var offset = 0

    for (src in arrays) {
        System.arraycopy(src, 0, result, offset, src.size)
        offset += src.size
    }

    return result
}

fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = this.lines()
    val lastIndex = lines.lastIndex

    // Lines without the margin prefix are kept unchanged, leading whitespace included.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) {
            // A blank first or last line is dropped.
            null
        } else (line.trimStart().let { trimLeadingLine ->
            if (trimLeadingLine.startsWith(marginPrefix)) {
                trimLeadingLine.substring(marginPrefix.length)
            } else null
        } ?: line)
    }.joinTo(StringBuilder(this.length), "\n").toString()
}
