/*
 * Function that ignores its argument and always returns null.
 */
package ua.com.welnolor.core.modules.main.map.compose

internal object BankPointItemNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
