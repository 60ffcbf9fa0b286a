/*
 * Turns a per-item key function into an index-based one, reading items[index] first.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

private class ArchivePayItemKeyLambda(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
