/*
 * Key function that returns null for every item it receives.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
