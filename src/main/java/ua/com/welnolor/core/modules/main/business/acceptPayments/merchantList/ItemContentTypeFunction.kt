/*
 * Turns a list index into a content type by applying contentType to the item at that index.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

private class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
