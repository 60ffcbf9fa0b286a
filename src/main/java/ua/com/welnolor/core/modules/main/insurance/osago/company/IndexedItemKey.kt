/*
 * Adapts a key function taking position and item into a position-only key lookup.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

class IndexedItemKey(private val key: (Int, String) -> Any, private val items: List<String>) :
    (Int) -> Any {

    override fun invoke(position: Int): Any {
        return key(position, items[position])
    }
}
