/*
 * Declares the Retrofit endpoints for subscriptions. Each is a POST whose JSON body is a
 * BaseRequest wrapper carrying the payload together with lang and sid, and each is tagged with
 * ApiVersion v2.
 */
package com.example.data.subscriptions.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.subscriptions.model.request.EditSubscriptionRequest
import com.example.data.subscriptions.model.request.SubTransactionsRequest
import com.example.data.subscriptions.model.response.SubTransactionsResponse
import com.example.data.subscriptions.model.response.SubscriptionResponse
import com.example.data.subscriptions.model.response.SubscriptionsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionsApi {

    @ApiVersion(version = "v2")
    @POST("subscriptions/get-subscriptions")
    fun getSubscriptions(
        @Body body: BaseRequest<Unit?>
    ): Single<SubscriptionsResponse>

    @ApiVersion(version = "v2")
    @POST("subscriptions/transactions")
    fun getSubTransactions(
        @Body body: BaseRequest<SubTransactionsRequest>
    ): Single<SubTransactionsResponse>

    @ApiVersion(version = "v2")
    @POST("subscriptions/edit")
    fun editSubscription(
        @Body body: BaseRequest<EditSubscriptionRequest>
    ): Single<SubscriptionResponse>
}
