/*
 * Item key function that returns null for every item, whatever its type.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

private object ArchivePayDefaultKey : (Any) -> Any? {

    override fun invoke(item: Any) = null

}
