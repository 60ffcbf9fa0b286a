/*
 * Wraps one mutable warning message string in a data class.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

data class InstantPaymentWarningMessage(
    var warningMessage: String,
)
