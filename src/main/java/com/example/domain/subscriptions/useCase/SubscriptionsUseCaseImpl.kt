/*
 * Lists subscriptions by passing the language and the sid from MoreUseCase to the repository.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.repository.SubscriptionsRepository

import io.reactivex.Single

class SubscriptionsUseCaseImpl(
        private val repository: SubscriptionsRepository,
        private val moreUseCase: MoreUseCase
) : SubscriptionsUseCase {

    override fun getSubscriptions(lang: String): Single<List<SubscriptionDataInfo>> {
        // getSid() is evaluated here, before the repository's Single exists or is subscribed.
        return repository.getSubscriptions(lang, moreUseCase.getSid())
    }
}
