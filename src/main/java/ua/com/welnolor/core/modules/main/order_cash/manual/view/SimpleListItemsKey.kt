/*
 * Wraps a key function taking index and item so list rows can be keyed by index alone.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual.view

internal class SimpleListItemsKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
