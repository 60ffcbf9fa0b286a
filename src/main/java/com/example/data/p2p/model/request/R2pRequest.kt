/*
 * Request body for the create_request action; Gson writes each field under its SerializedName key,
 * so contactName is sent as name.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class R2pRequest(
    @SerializedName("action") val action: String = "create_request",
    @SerializedName("hash_pan_b") val hashPanB: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("name") val contactName: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("currency") val currency: String?
)
