package adapter

/** Moves a dragged row of a list from one adapter position to another; false when the move is refused. */
interface ItemMoveHandler {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
