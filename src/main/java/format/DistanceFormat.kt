package format

/** A distance as its field shows it: empty when there is none. */
fun formatDistance(distance: Double?): String = distance?.let { formatMeasure(it) }.orEmpty()
