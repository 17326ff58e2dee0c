package logging

/** A pair under its decompiled name; its callers read the fields [first] and [second]. */
class ErrorLogEntry<A, B>(first: A, second: B) : android.util.Pair<A, B>(first, second)
