package shop

/** The content type of a product of the grid: its class. */
class ProductTypeSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass

    companion object {
        @JvmField
        val INSTANCE = ProductTypeSelector()
    }
}

/** The content type of the product at an index, as [typeSelector] gives it. [kind] is the decompiled lambda's case, 1. */
class ProductListLambda(private val kind: Int, private val products: List<*>, private val typeSelector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeSelector(products[index])
}
