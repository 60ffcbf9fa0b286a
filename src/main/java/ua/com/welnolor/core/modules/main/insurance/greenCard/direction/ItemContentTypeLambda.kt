/*
 * Maps a list index to a content type and returns null after reading the item.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

class ItemContentTypeLambda(private val items: List<String>) : (Int) -> Any? {
    // Items carry no content type
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here, so null is only returned for valid indices.
        items[index]
        return null
    }
}
