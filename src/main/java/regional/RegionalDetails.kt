package regional

/** A region's card: its [name] and [description]. */
class RegionalDetails(val name: String, val description: String)
