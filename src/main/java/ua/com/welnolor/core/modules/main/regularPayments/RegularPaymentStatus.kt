/*
 * Status values of a regular payment, each paired with its string form.
 */
package ua.com.welnolor.core.modules.main.regularPayments

enum class RegularPaymentStatus(val type: String) {
    ERROR("ERROR"),
    NEW("NEW"),
    SUCCESS("SUCCESS")
}
