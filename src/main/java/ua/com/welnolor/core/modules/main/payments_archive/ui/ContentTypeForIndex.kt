/*
 * Maps a list index to a content type by passing the item at that index to contentType.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

private class ContentTypeForIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
