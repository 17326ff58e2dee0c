package fields

/** An entered value and the text the field shows for it (null before it shows any). */
class ValueField(val value: Any?, val text: String?)
