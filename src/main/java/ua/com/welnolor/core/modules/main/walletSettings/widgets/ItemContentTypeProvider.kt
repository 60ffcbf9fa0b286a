/*
 * Returns the content type for a list index by applying contentType to the item at that index.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

/**
 * An index outside items makes the list access throw.
 */
internal class ItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
