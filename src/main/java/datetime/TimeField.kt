package datetime

import org.joda.time.DateTimeField
import org.joda.time.DateTimeFieldType

/** A joda-time field, under the name the bounds check takes. */
typealias TimeField = DateTimeField

fun TimeField.fieldType(): DateTimeFieldType = type
