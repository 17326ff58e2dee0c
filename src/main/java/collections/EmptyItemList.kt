package collections

/** The shared empty list. */
object EmptyItemList : List<Any?> by emptyList()
