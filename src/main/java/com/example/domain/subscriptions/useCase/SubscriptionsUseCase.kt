/*
 * Lists subscriptions in a given language, with no sid from callers.
 */
package com.example.domain.subscriptions.useCase

import com.example.domain.subscriptions.model.SubscriptionDataInfo

import io.reactivex.Single

interface SubscriptionsUseCase {
    fun getSubscriptions(lang: String): Single<List<SubscriptionDataInfo>>
}
