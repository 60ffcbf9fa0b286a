/*
 * Content-type lambda that returns null for every item it receives.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

internal object NullContentType: Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
