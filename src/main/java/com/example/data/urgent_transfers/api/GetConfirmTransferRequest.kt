/*
 * Request body for confirming an edit. The action defaults to confirm and actClient to EDIT, so
 * only the results map is required.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap

data class GetConfirmTransferRequest(
    @SerializedName("action")
    val action: String = "confirm",
    @SerializedName("actClient")
    val actClient: String = "EDIT",
    @SerializedName("results")
    @FieldMap
    val results: Map<String, String>
)
