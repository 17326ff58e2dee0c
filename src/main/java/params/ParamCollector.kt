package params

import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent

/** ktor's parameters builder, under the name the query parser fills. */
typealias ParamCollector = ParametersBuilder

/** Adds [name] with [values] (a name without a value gets an empty list). */
fun ParamCollector.putAll(values: List<String>, name: String) = appendAll(name, values)

fun ParamCollector.put(name: String, value: String) = append(name, value)

/** ktor's query component decoding of source[start, end). */
object QueryDecoding {
    fun decodeComponent(source: String, start: Int, end: Int, plusIsSpace: Boolean = false): String =
        source.decodeURLQueryComponent(start, end, plusIsSpace)
}
