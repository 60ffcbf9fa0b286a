/*
 * Purpose form field holding a title, editable text value and nullable error.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentPurpose(
    val titleRes: Int,
    var value: String,
    var error: String?,
)
