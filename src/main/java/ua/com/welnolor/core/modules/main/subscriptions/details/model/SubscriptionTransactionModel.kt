/*
 * Immutable data holder for one subscription transaction, with equals, hashCode and copy generated
 * by the data class.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details.model

data class SubscriptionTransactionModel(
    val logo: String,
    val subName: String,
    val date: String,
    val currency: Int,
    val hashPan: String,
    val code: Int,
    val text: String,
    val amount: Double
)
