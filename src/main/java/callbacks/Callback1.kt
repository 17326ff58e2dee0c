package callbacks

/** A callback with one argument: Kotlin's (Any?) -> Any? under the name the screens give it. */
typealias Callback1 = (Any?) -> Any?
