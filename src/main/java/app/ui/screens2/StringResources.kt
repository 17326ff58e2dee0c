package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** String resource [id] formatted with [arg]. */
@Composable
fun getFormattedStringResource(id: Int, arg: Any): String = stringResource(id, arg)

/** The format string [format] filled with [arg]. */
fun getFormattedStringResource(format: String, arg: Any): String = format.format(arg)
