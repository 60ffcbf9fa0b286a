/*
 * Confirm request whose defaults set the action to confirm and actClient to ARCHIVE, so callers
 * pass only the results map.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap

data class GetRefundPaymentRequest(
    @SerializedName("action")
    val action: String = "confirm",
    @SerializedName("actClient")
    val actClient: String = "ARCHIVE",
    @SerializedName("results")
    @FieldMap
    val results: Map<String, String>
)
