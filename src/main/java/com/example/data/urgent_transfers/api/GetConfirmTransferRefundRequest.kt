/*
 * Request body for confirming a refund. The action defaults to confirm and actClient to REFUND, so
 * callers only need to supply the results map.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap

data class GetConfirmTransferRefundRequest(
    @SerializedName("action")
    val action: String = "confirm",
    @SerializedName("actClient")
    val actClient: String = "REFUND",
    @SerializedName("results")
    @FieldMap
    val results: Map<String, String>
)
