package entries

import com.zalnerix.common.entities.api.shop.Product

/** A row of a two-column product grid: the product on the left and, unless the list ends, the one on the right. */
data class ErrorLogEntry(val first: Product, val second: Product?)
