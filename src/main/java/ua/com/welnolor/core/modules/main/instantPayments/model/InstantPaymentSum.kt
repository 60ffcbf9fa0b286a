/*
 * Sum form field; the amount is kept as a String alongside a nullable error.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentSum(
    val titleRes: Int,
    var value: String,
    var error: String?,
)
