package health

/** Writes the member's records to Health Connect. */
class HealthRecordWriter
