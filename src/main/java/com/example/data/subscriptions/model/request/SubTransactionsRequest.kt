/*
 * JSON payload for the transactions call. It names the subscription and hash_pan, and adds page
 * and size for paging.
 */
package com.example.data.subscriptions.model.request

import com.google.gson.annotations.SerializedName

data class SubTransactionsRequest(
    @SerializedName("subscription_id")
    val subscriptionId: Int,

    @SerializedName("hash_pan")
    val hashPan: String,

    @SerializedName("page")
    val page: Int,

    @SerializedName("size")
    val size: Int,
)
