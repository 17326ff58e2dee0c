package forms

/** The text of the field [field] (a pair of its key and its text) became [text], null when blank: [onChange] gets the updated pair. */
fun onTextEntered(field: Pair<*, *>, text: String?, onChange: (Any?) -> Any?) {
    onChange(Pair(field.first, text))
}
