/*
 * Gson body for getFields where, unlike its siblings, actClient has no default; callers must also
 * supply ProviderCode and a results map, which Gson writes as a nested JSON object of string
 * pairs.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

import retrofit2.http.FieldMap

data class TransfersGetFeeNextSendRequest(
    @SerializedName("action")
    val action: String = "getFields",

    @SerializedName("actClient")
    val actClient: String,

    @SerializedName("ProviderCode")
    val providerCode: String,

    @FieldMap
    @SerializedName("results")
    val results: Map<String, String>
    )
