package health

/** A Health Connect record type the app reads and writes. */
class ActiveCaloriesRecord
