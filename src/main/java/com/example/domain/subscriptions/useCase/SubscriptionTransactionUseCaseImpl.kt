/*
 * Fetches a subscription's transactions by forwarding the request body and language to the
 * repository, with the sid from MoreUseCase added.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionTransactions
import com.example.domain.subscriptions.repository.SubscriptionsRepository

import io.reactivex.Single

class SubscriptionTransactionUseCaseImpl(
        private val repository: SubscriptionsRepository,
        private val moreUseCase: MoreUseCase
) : SubscriptionTransactionsUseCase {
    override fun getTransactionsBySubscription(
            requestBody: SubscriptionTransactions,
            lang: String
    ): Single<List<SubTransactionModel>> {
        // The sid is read when this method runs, so a later sid change does not affect a Single
        // already built here.
        return repository.getTransactionsBySubscription(requestBody, lang, moreUseCase.getSid())
    }
}
