/*
 * Key function that returns null for every item, whatever its value.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
