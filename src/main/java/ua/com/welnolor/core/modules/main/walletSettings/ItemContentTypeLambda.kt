/*
 * Turns a per-item content-type function into an index-based one by reading items[index] first.
 */
package ua.com.welnolor.core.modules.main.walletSettings

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
