/*
 * Holds the credit-limit screen's nullable display strings and repay-button flag together with its
 * pay, change-limit and back callbacks.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit.composable

data class ConfiguratorObject(
    val textDescriptionBodyHtml: String?,
    val creditLimit: String?,
    val fullRepaymentAmt: String?,
    val mustPayAmt: String?,
    val buttonRepayAvailable: Boolean?,
    val balance: String?,
    val pay: () -> Unit,
    val changeLimit: () -> Unit,
    val back: () -> Unit
)
