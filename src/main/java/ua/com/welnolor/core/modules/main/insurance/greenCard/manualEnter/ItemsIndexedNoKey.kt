package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

// Items without a content type: the element is only fetched, null is returned.
private class ItemsIndexedNoKey<T>(val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items before null is returned.
        items[index]
        return null
    }
}
