package app.ui3

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import datetime.TimeField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.joda.time.IllegalFieldValueException
import panel.ActionPanelType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppUtils1 {

    /**
     * Marked volatile so that a write from one thread is seen by readers on other threads without
     * a lock.
     */
    @Volatile
    var enabled2 = true

    /**
     * Draws a headline and a subtitle side by side. When isLocked is false, only the loading,
     * error and "bezig" states are shown, and the sender and done subtitles are never shown.
     */
    @Composable
    fun showStatusMessage(
        modifier: Modifier = Modifier,
        refreshState: Int,
        dataVersion: Int,
        filteredSize: Int,
        imsClient: String? = null,
        isLocked: Boolean,
        isLoading: Boolean
    ) {
        val configuration = LocalConfiguration.current
        val i = configuration.screenWidthDp
        // Screens wider than 400dp use the label style and narrower ones the title style. For
        // example, a 411dp screen uses labelTextStyle3.
        val style =
            if (i > 400) AppScreens2.labelTextStyle3() else AppScreens2.titleTextStyle()
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The locked headline depends only on refreshState and ignores isLoading. State 1 and
            // state 6 both show filteredSize, and every other state shows dataVersion.
            if (isLocked) {
                when (refreshState) {
                    1 -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_done,
                            filteredSize
                        ),
                        style = style
                    )

                    6 -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_counting,
                            filteredSize
                        ),
                        style = style
                    )

                    else -> Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_no_count,
                            dataVersion
                        ),
                        style = style
                    )
                }
            } else {
                // Unlocked, isLoading alone is enough to show the counting headline, even when
                // refreshState is 1.
                if (refreshState == 6 || isLoading) {
                    Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_counting,
                            filteredSize
                        ),
                        style = style
                    )
                } else {
                    Text(
                        text = getFormattedStringResource(
                            R.string.refresh_headline_no_count,
                            dataVersion
                        ),
                        style = style
                    )
                }
            }
            if (isLocked) {
                when (refreshState) {
                    4 -> {
                        StatusText(
                            text = getStringResource(R.string.refresh_subtitle_bezig),
                            color = colorRes(R.color.duration_right)
                        )
                    }

                    // States 7, 14 and 15 share the same error row. Keep this list in step with
                    // the unlocked branch below.
                    7, 14, 15 -> {
                        statusMessage(
                            painter = painterRes(R.drawable.baseline_error_white_24),
                            message = getStringResource(R.string.sync_error_message),
                            color = colorRes(R.color.red_error),
                        )
                    }

                    3, 17, 18 -> {
                        // When no sender is known, the subtitle is left empty instead of showing a
                        // placeholder.
                        if (imsClient != null) {
                            StatusText(
                                text = getFormattedStringResource(
                                    R.string.refresh_subtitle_sender,
                                    imsClient
                                ),
                                color = colorRes(R.color.blue_200)
                            )

                        }
                    }

                    1 -> {
                        StatusText(
                            text = getFormattedStringResource(
                                R.string.refresh_subtitle_klaar,
                                dataVersion
                            ),
                            color = colorRes(R.color.green_500_black)
                        )
                    }

                    else -> {}
                }
            } else {
                // This mirrors only the 4 and error cases of the locked branch. Any other state
                // leaves the subtitle empty.
                if (refreshState == 4) {
                    StatusText(
                        text = getStringResource(R.string.refresh_subtitle_bezig),
                        color = colorRes(R.color.duration_right)
                    )
                } else if (refreshState == 7 || refreshState == 14 || refreshState == 15) {
                    statusMessage(
                        painter = painterRes(R.drawable.baseline_error_white_24),
                        message = getStringResource(R.string.sync_error_message),
                        color = colorRes(R.color.red_error),
                    )
                }
            }
        }
    }

    /**
     * Renders nothing when refreshMillis is null. When it is set, the time is formatted with a
     * pattern taken from resources, using the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    @Composable
    internal fun showTimeGeneric(
        refreshMillis: Long?,
        tagText: String
    ) {
        if (refreshMillis == null) {
            return
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = refreshMillis
        // Uses the time-only pattern when the timestamp falls on today's day of year, and the
        // time-and-date pattern otherwise.
        val pattern: String = if (calendar.get(Calendar.DAY_OF_YEAR) ==
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        ) {
            stringRes(R.string.refresh_time)
        } else {
            stringRes(R.string.refresh_time_date)
        }

        // A new formatter is built on every call, because SimpleDateFormat is not thread-safe and
        // the pattern can change between calls.
        val sdf = SimpleDateFormat(pattern)
        Text(
            text = getFormattedStringResource(
                tagText,
                sdf.format(
                    Date(refreshMillis)
                )
            ),
            color = colorRes(R.color.grey)
        )
    }

    /**
     * An empty list shows a placeholder row. Otherwise there is one row per entry, spaced 8dp
     * apart.
     */
    @Composable
    internal fun NamesTile(names: List<String?>) {
        if (names.isEmpty()) {
            statusMessage(
                painter = painterRes(R.drawable.baseline_face_white_24),
                message = getStringResource(R.string.no_phone)
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                names.forEach { number ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A null entry is shown as "-" so the row keeps its place in the list.
                        Text(
                            text = number ?: "-",
                            style = AppScreens2.titleTextStyle()
                        )
                    }
                }
            }
        }
    }

    /**
     * These colors are read from resources, so they follow the active configuration. They can only
     * be called from a composable.
     */
    @Composable
    fun Color.Companion.black(): Color {
        return colorResource(id = R.color.black)
    }

    @Composable
    fun Color.Companion.grey(): Color {
        return colorResource(id = R.color.grey)
    }

    @Composable
    fun Color.Companion.green(): Color {
        return colorResource(id = R.color.green_500)
    }

    @Composable
    fun Color.Companion.red(): Color {
        return colorResource(id = R.color.red_500)
    }

    @Composable
    fun Color.Companion.blue(): Color {
        return colorResource(id = R.color.blue_500)
    }

    @Composable
    fun Color.Companion.pink(): Color {
        return colorResource(id = R.color.pink_500)
    }

    @Composable
    fun Color.Companion.absolutBlack(): Color {
        return colorResource(id = R.color.absolut_black)
    }

    // Runs the block in a child scope of the caller that completes once all its children are done.
    suspend fun <R> runSuspended(block: suspend CoroutineScope.() -> R): R =
        coroutineScope(block)

    /**
     * Both bounds are inclusive. With bounds 1..12, the values 1 and 12 pass, while 0 and 13
     * throw.
     */
    fun verifyValueBounds(field: TimeField, value: Int, lowerBound: Int, upperBound: Int) {
        if (value < lowerBound || value > upperBound) {
            throw IllegalFieldValueException(field.fieldType(), value, lowerBound, upperBound)
        }
    }

    /**
     * Card with an icon, a title, an optional subtitle and up to three buttons. The type's color
     * tints the icon and all the buttons.
     */
    @Composable
    fun showActionPanel(
        modifier: Modifier = Modifier,
        type: ActionPanelType,
        title: String,
        titleStyle: TextStyle = AppScreens2.panelTitleTextStyle().copy(fontWeight = FontWeight.Bold),
        subtitle: String? = null,
        buttonText: String,
        onClickButton: () -> Unit,
        actionTitle: String? = null,
        onClickActionTitle: (() -> Unit)? = null,
        viaText: String? = null,
        onClickvia: (() -> Unit)? = null,
    ) {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(corner = CornerSize(10.dp)))
                .background(colorRes(id = R.color.cardview_light_background))
        ) {
            showIconRow(
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                val color = colorRes(type.color)
                Icon(
                    modifier = Modifier
                        .size(48.dp)
                        .align(alignment = Alignment.Center),
                    painter = painterRes(id = type.drawableRes),
                    contentDescription = null,
                    tint = color,
                )
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                style = titleStyle,
                text = title,
                textAlign = TextAlign.Center
            )

            if (subtitle != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 32.dp, end = 24.dp),
                    style = AppScreens2.headerTextStyle(),
                    text = subtitle,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(40.dp))

            // The button text uses the card background color, so the label reads as inverted
            // against the filled button.
            PrimaryActionButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorRes(type.color),
                textColor = colorRes(R.color.cardview_light_background),
                text = buttonText,
                onClick = onClickButton,
                enabled = true
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The secondary button and its spacer appear only when both the text and the callback
            // are given. If only one of them is given, nothing is shown.
            if (actionTitle != null && onClickActionTitle != null) {
                SecondaryActionButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorRes(type.color),
                    text = actionTitle,
                    onClick = onClickActionTitle,
                    enabled = true
                )
                Spacer(modifier = Modifier.height(8.dp))
            }


            // Follows the same rule as the secondary button: text and callback must both be
            // non-null, or the row and its 16dp spacer are left out.
            if (viaText != null && onClickvia != null) {
                TextActionButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = colorRes(type.color),
                    text = viaText,
                    onClick = onClickvia,
                    enabled = true
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

        }
    }

}
