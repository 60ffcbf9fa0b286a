/*
 * Read-only requisite row: title, value and an optional logo URL, null by default.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentRequisite(
    val titleRes: Int,
    val value: String,
    val logoUrl: String? = null
)
