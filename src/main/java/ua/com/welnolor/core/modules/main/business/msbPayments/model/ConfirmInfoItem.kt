package ua.com.welnolor.core.modules.main.business.msbPayments.model

/**
 * One row of the payment confirmation list: a title and its value. showSpace marks the IBAN row,
 * isBold the sum row.
 */
data class ConfirmInfoItem(
    val title: String,
    val data: String,
    val showSpace: Boolean = false,
    val isBold: Boolean = false
) {
    val description: String get() = data
    val isIban: Boolean get() = showSpace
    val isGreenDescription: Boolean get() = isBold
}
