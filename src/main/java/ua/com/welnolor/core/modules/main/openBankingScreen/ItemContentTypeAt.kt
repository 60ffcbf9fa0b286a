/*
 * Turns an item-based content-type lambda into an index-based one by applying contentType to
 * items[index].
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

internal class ItemContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
