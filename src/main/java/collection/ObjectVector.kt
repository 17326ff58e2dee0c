package collection

/** Compose's MutableVector: the first [size] slots of [items] hold its elements. */
class ObjectVector(@JvmField val items: Array<Any?>, @JvmField val size: Int)
