/*
 * Holds the JSON body for adding services to a basket; action defaults to "addToBasket", and
 * hashPan and source may be null.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoResponse
import com.google.gson.annotations.SerializedName

data class PushToBucketCommunalRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("services") val services: List<ServiceInfoResponse>,
    @SerializedName("source") val source: String?,
    @SerializedName("action") val action: String = "addToBasket"
)
