/*
 * Applies contentType to the item at an index; out-of-range indices throw.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

private class ItemContentTypeFunction<T>(
    private val contentType: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = contentType(items[p1])
}
