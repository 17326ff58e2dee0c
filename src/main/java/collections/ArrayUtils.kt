@file:JvmName("ArrayUtilsKt")

package collections

/** The strings of [collection] as an array (the type of [array]). */
fun toArray(collection: Collection<String>, array: Array<String>): Array<String> = collection.toTypedArray()
