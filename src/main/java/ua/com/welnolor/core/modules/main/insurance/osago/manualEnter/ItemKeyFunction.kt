/*
 * Applies key to the item at an index; out-of-range indices throw.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

private class ItemKeyFunction<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
