/*
 * Builds each lazy-list key by passing the index and its item to key.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

class BranchesItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
