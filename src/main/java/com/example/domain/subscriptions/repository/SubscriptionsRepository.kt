/*
 * Contract for loading, editing and listing transactions of subscriptions, each returning an
 * RxJava Single and taking lang and sid explicitly.
 */
package com.example.domain.subscriptions.repository

import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions

import io.reactivex.Single

interface SubscriptionsRepository {
    fun getSubscriptions(lang: String, sid: String): Single<List<SubscriptionDataInfo>>
    /**
     * Returns the single updated SubscriptionDataInfo rather than a refreshed list.
     */
    fun editSubscription(
            lang: String,
            sid: String,
            subId: Int,
            subState: String,
            hashPan: String
    ): Single<SubscriptionDataInfo>

    /**
     * Paging and card filter travel inside requestBody; lang and sid stay separate arguments.
     */
    fun getTransactionsBySubscription(
            requestBody: SubscriptionTransactions,
            lang: String,
            sid: String
    ): Single<List<SubTransactionModel>>
}
