/*
 * Turns a per-item key function into a per-index one via items[index].
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

private class HouseholdListKeyLambda(
	private val key: (Any?) -> Any,
	private val items: List<Any?>,
) : (Int) -> Any {
	override fun invoke(index: Int): Any = key(items[index])
}
