package listeners

/** Told the position (0-based) that the member chose in a list of positions. */
fun interface ItemPositionListener {
    fun onItemSelected(position: Int)
}
