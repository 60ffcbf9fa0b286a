/*
 * Gson model of a push-to-bucket reply: an optional list of services plus the bucket amount.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class PushToBucketResponse(
    @SerializedName("services") val services: List<ServiceInfoResponse>?,
    @SerializedName("amount") val amount: BucketAmountResponse
)
