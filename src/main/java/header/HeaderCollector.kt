package header

/** Collects a request's headers, each name with its values in order. */
class HeaderCollector {
    val values = LinkedHashMap<String, MutableList<String>>()

    fun addAll(values: List<String>, name: String) {
        this.values.getOrPut(name) { mutableListOf() }.addAll(values)
    }
}
