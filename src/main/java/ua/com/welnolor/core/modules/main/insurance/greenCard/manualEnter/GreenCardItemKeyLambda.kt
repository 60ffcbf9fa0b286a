/*
 * Supplies a list key by passing each index and its item to key.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

class GreenCardItemKeyLambda(
    private val key: (Int, String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
