/*
 * Maps an index to the key function's result for that item.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
