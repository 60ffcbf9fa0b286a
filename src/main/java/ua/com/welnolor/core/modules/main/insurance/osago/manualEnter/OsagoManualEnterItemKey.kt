/*
 * Builds a lazy-list key for an index by passing the index and its item to key.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

class OsagoManualEnterItemKey(
    private val key: (Int, Any) -> Any,
    private val items: kotlin.collections.List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, (items[index]))
}
