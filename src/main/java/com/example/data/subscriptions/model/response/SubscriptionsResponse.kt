/*
 * Wraps the subscriptions array, decoding each element as SubscriptionData.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionData>
)
