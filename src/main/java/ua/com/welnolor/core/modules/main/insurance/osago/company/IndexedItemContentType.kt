package ua.com.welnolor.core.modules.main.insurance.osago.company

class IndexedItemContentType(private val items: List<String>) : (Int) -> Any? {

    // No content type; the item is only read to check the position
    override fun invoke(position: Int): Any? {
        // Throws IndexOutOfBoundsException for a position outside items.
        items[position]
        return null
    }
}
