/*
 * Turns a per-item content type function into an index-based one by looking up items[index].
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

private class ArchivePayItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
