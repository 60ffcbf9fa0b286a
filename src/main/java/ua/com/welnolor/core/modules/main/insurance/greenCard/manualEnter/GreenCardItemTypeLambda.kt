package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

class GreenCardItemTypeLambda(
    private val items: List<String>,
) : (Int) -> Any? {
    // All items share the same (null) content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // This throws for an out-of-range index, the same as the key lookup.
        items[index]
        return null
    }
}
