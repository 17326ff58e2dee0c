package callbacks

/** A callback with two arguments: Kotlin's (Any?, Any?) -> Any? under the name the screens give it. */
typealias BiCallback = (Any?, Any?) -> Any?
