/*
 * Recipient form field; value and error are vars, so they change in place.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentRecipient(
    val titleRes: Int,
    var value: String,
    var error: String?
)
