/*
 * Loads transactions for a subscription, with paging and card filter in requestBody; callers pass
 * no sid.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionTransactions

import io.reactivex.Single

interface SubscriptionTransactionsUseCase {
    fun getTransactionsBySubscription(
            requestBody: SubscriptionTransactions,
            lang: String
    ): Single<List<SubTransactionModel>>
}
