/*
 * JSON payload for the subscription edit call. Gson writes each property under its snake_case
 * SerializedName key.
 */
package com.example.data.subscriptions.model.request

import com.google.gson.annotations.SerializedName

data class EditSubscriptionRequest (
    @SerializedName("subscription_id")
    val subscriptionId: Int,

    @SerializedName("subscription_state")
    val subscriptionState: String,

    @SerializedName("hash_pan")
    val hashPan: String,
)
