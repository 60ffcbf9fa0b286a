/*
 * Returns the key for a list index by applying key to the item at that index.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

internal class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
