/*
 * Makes a list item key by passing the index and the string at that index to the supplied key
 * function.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

class ItemKeyLambda(
    private val key: (Int, String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
