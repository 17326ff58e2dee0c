package duration

/** A duration as a picker shows it. */
class DurationValue {
    var hours: Int = 0
    var minutes: Int = 0
    var seconds: Int = 0
}
