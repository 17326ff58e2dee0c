/*
 * Route strings for the documents screens, the detail route nested under the list's path.
 */
package documentroutes

object DocumentDestinations {
    const val list = "documents"
    const val detail = "documents/detail"
}
