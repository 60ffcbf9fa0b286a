/*
 * Adapts SubscriptionsApi to the SubscriptionsDataStore facade. Each method wraps its arguments in
 * a BaseRequest with the caller's lang and sid, calls one endpoint, and maps the response DTOs to
 * domain models with toModel. Network errors pass through the Single unchanged, and no state is
 * kept between calls.
 */
package com.example.data.subscriptions.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequestModel
import com.example.data.facade.SubscriptionsDataStore
import com.example.data.subscriptions.api.SubscriptionsApi
import com.example.data.subscriptions.model.request.EditSubscriptionRequest
import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions
import io.reactivex.Single

class SubscriptionsDataStoreImpl(
    private val api: SubscriptionsApi,
) : SubscriptionsDataStore {

    override fun getSubscriptions(
        lang: String,
        sid: String
    ): Single<List<SubscriptionDataInfo>> {
        // data is null because get-subscriptions takes no payload. An empty subscriptions list in
        // the response maps to an empty result list.
        return api.getSubscriptions(
            BaseRequest(
                data = null,
                lang = lang,
                sid = sid,
            )
        ).map { response -> response.subscriptions.map { it.toModel() } }
    }

    override fun getTransactionsBySubscription(
        requestBody: SubscriptionTransactions,
        lang: String,
        sid: String
    ): Single<List<SubTransactionModel>> {
        // toRequestModel converts the domain SubscriptionTransactions into the wire request before
        // sending. Only the response's transactions list is kept and mapped.
        return api.getSubTransactions(
            BaseRequest(
                data = requestBody.toRequestModel(),
                lang = lang,
                sid = sid,
            )
        ).map { response -> response.transactions.map { it.toModel() } }
    }

    override fun editSubscription(
        lang: String,
        sid: String,
        subId: Int,
        subState: String,
        hashPan: String
    ): Single<SubscriptionDataInfo> {
        // Builds the edit payload from the separate arguments, then emits the response's single
        // subscription as SubscriptionDataInfo.
        return api.editSubscription(
            BaseRequest(
                data = EditSubscriptionRequest(
                    subscriptionId = subId,
                    subscriptionState = subState,
                    hashPan = hashPan
                ),
                lang = lang,
                sid = sid,
            )
        ).map { it.subscription.toModel() }
    }
}
