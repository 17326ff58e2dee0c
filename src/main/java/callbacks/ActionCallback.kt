package callbacks

/** A callback with no argument: Kotlin's () -> Any? under the name the screens give it. */
typealias ActionCallback = () -> Any?
