/*
 * Lists subscriptions, loads the transactions of one subscription and edits a subscription's
 * state, each as an RxJava Single. Every call takes the language and sid from the caller;
 * editSubscription also needs the subscription id and a hashPan.
 */
package com.example.data.facade

import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions

import io.reactivex.Single

interface SubscriptionsDataStore {
    fun getSubscriptions(lang: String, sid: String): Single<List<SubscriptionDataInfo>>
    fun getTransactionsBySubscription(requestBody: SubscriptionTransactions, lang: String, sid: String): Single<List<SubTransactionModel>>
    fun editSubscription(lang: String, sid: String, subId: Int, subState: String, hashPan: String): Single<SubscriptionDataInfo>
}
