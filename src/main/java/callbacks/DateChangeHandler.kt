package callbacks

/** A callback with three arguments: Kotlin's (Any?, Any?, Any?) -> Any? under the name the screens give it. */
typealias DateChangeHandler = (Any?, Any?, Any?) -> Any?
