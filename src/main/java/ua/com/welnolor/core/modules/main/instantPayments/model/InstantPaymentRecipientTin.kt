/*
 * Recipient TIN field with a title, mutable text value and nullable error.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentRecipientTin(
    val titleRes: Int,
    var value: String,
    var error: String?
)
