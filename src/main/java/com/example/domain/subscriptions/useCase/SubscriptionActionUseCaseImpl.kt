/*
 * Implements subscription editing by passing the caller's arguments straight to the repository,
 * adding the sid taken from MoreUseCase.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.repository.SubscriptionsRepository

import io.reactivex.Single

class SubscriptionActionUseCaseImpl(
        private val moreUseCase: MoreUseCase,
        private val repository: SubscriptionsRepository
) : SubscriptionActionUseCase {
    override fun editSubscription(
            lang: String,
            subId: Int,
            subState: String,
            hashPan: String
    ): Single<SubscriptionDataInfo> {
        // getSid() runs as soon as this method is called, not when the Single is subscribed, so a
        // reused Single keeps that sid.
        return repository.editSubscription(lang, moreUseCase.getSid(), subId, subState, hashPan)
    }
}
