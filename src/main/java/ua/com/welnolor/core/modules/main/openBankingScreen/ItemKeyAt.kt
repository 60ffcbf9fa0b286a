/*
 * Index-based key lookup that applies key to items[index]; an index outside items throws.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

internal class ItemKeyAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
