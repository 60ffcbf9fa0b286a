/*
 * Maps a list index to a key by passing the item at that index to key.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

private class KeyForIndex(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
