/*
 * Turns a list index into a key by applying key to the item at that index.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

private class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
