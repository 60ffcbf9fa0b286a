/*
 * Returns a null content type for every index. items[index] still throws on an out-of-range index.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

class OsagoManualEnterItemType(
    private val items: kotlin.collections.List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
