/*
 * String callback that accepts any value and has no effect at all.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

internal object StringNoOpHandler2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
