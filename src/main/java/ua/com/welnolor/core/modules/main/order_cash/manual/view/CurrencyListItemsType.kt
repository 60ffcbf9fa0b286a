/*
 * Gives every row a null content type, though the read still rejects out-of-range indexes.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual.view

internal class CurrencyListItemsType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
