/*
 * Gives every index a null content type after reading items[index], which throws when the index is
 * out of range.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

class BranchesItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
