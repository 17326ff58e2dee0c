package values

/** A library's parcelled int under a readable name. */
class IntHolder(@JvmField val value: Int)
