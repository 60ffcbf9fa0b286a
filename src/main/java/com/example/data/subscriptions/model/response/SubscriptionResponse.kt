/*
 * Wraps the single subscription object found under the subscription key.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("subscription")
    val subscription: SubscriptionData
)
