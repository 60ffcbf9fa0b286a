/*
 * Request parameters for fetching one page of a subscription's transactions.
 */
package com.example.domain.subscriptions.model

data class SubscriptionTransactions(
        val subId: Int,
        val hashPan: String,
        val page: Int,
        val size: Int
)
