/*
 * Edits a subscription's state without the caller supplying a sid.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.subscriptions.model.SubscriptionDataInfo

import io.reactivex.Single

interface SubscriptionActionUseCase {
    fun editSubscription(lang: String, subId: Int, subState: String, hashPan: String): Single<SubscriptionDataInfo>
}
