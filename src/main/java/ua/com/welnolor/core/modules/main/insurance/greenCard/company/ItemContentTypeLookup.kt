/*
 * Turns a list index into a content type by applying contentType to items[index].
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

private class ItemContentTypeLookup(private val contentType: (Any?) -> Any?,
    private val items: List<Any?>): Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
