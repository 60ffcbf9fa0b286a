/*
 * Builds an item key for an index by passing the index and items[index] to key.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

private class ItemsIndexedKey<T>(val key: (Int, T) -> Any, val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int) = key(
        index,
        items[index]
    )
}
