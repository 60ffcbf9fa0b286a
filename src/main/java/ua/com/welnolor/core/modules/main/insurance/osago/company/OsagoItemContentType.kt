/*
 * Applies contentType to the item at index p1, giving a per-index content type.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

class OsagoItemContentType(
    private val contentType: (Any?) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = contentType(items[p1])
}
