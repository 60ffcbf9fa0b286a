/*
 * Key function that returns null for every item, whatever is passed in.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
