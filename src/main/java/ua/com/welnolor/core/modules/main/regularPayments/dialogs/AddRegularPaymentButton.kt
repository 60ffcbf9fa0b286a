/*
 * Holds one regular-payment button's key, label, new flag and accessibility text.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

data class AddRegularPaymentButton(
    val key: ButtonKey,
    val name: String,
    val isNew: Boolean = false,
    val contentDescription: String
)
