/*
 * Maps an index to what contentType returns for the item at that index.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
