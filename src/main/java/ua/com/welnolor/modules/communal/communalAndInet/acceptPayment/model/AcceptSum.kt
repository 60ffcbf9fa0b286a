/*
 * Wraps a single sum, held as a String rather than a number.
 */
package ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model

data class AcceptSum(
    val sum: String
)
