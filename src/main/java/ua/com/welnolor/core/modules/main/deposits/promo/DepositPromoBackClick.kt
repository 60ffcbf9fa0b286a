/*
 * Wraps a callback as a function object that forwards each invocation straight to it.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

internal class DepositPromoBackClick(private val btnBackClick: () -> Unit) : () -> Unit {
    override fun invoke() = btnBackClick()
}
