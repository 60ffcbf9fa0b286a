/*
 * The turnover summary: the sum so far, the target, two flags, and result text that the Amount
 * holder compares with "allowed" and "not allowed".
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model

data class AmountData(
    val sum: Double,
    val requiredTurnover: Int,
    val cardAge: Boolean,
    val status: Boolean,
    val result: String,
)
