/*
 * A key function that ignores its argument and always returns null.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

private object HouseholdListDefaultKey : (Any?) -> Nothing? {
	override fun invoke(value: Any?) = null
}
