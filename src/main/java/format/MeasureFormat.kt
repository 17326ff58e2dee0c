package format

import java.util.Locale

/** A measure with at most one decimal, none when whole. */
fun formatMeasure(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
