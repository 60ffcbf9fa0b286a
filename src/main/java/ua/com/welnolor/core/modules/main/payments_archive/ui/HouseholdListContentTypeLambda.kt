/*
 * Turns a per-item content type function into a per-index one via items[index].
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

private class HouseholdListContentTypeLambda(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return contentType(items[index])
	}
}
