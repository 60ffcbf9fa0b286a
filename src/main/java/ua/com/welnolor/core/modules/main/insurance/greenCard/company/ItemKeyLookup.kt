/*
 * Turns a list index into an item key by applying key to items[index].
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

private class ItemKeyLookup(private val key: (Any?) -> Any,
    private val items: List<Any?>): Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }
}
