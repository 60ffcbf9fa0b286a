/*
 * Adapts SubscriptionsDataStore to the domain SubscriptionsRepository contract by forwarding each
 * call with its arguments unchanged. It returns the data store's RxJava Single as is, so errors,
 * scheduling and when the work runs are all decided by the data store.
 */
package com.example.data.subscriptions.repository

import com.example.data.facade.SubscriptionsDataStore
import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions
import com.example.domain.subscriptions.repository.SubscriptionsRepository

import io.reactivex.Single

/**
 * Holds no state of its own; the injected data store is its only collaborator.
 */
class SubscriptionsRepositoryImpl(
    private val dataStore: SubscriptionsDataStore
) : SubscriptionsRepository {
    override fun getSubscriptions(
        lang: String,
        sid: String
    ): Single<List<SubscriptionDataInfo>> {
        return dataStore.getSubscriptions(lang, sid)
    }

    override fun getTransactionsBySubscription(
        requestBody: SubscriptionTransactions,
        lang: String,
        sid: String
    ): Single<List<SubTransactionModel>> {
        return dataStore.getTransactionsBySubscription(requestBody, lang, sid)
    }

    /**
     * subId, subState and hashPan reach the data store without any check here, so an empty or
     * unknown state string is passed on as given.
     */
    override fun editSubscription(
        lang: String,
        sid: String,
        subId: Int,
        subState: String,
        hashPan: String
    ): Single<SubscriptionDataInfo> {
        return dataStore.editSubscription(lang, sid, subId, subState, hashPan)
    }
}
