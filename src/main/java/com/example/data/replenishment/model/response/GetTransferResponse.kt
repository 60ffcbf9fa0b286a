/*
 * Holds a transfer reply's frame fields and amount as nullable strings, so frame_ttl and amount
 * need parsing before numeric use.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class GetTransferResponse(
    @SerializedName("frame_ref") val frameRef:String?,
    @SerializedName("frame_url") val frameUrl:String?,
    @SerializedName("frame_ttl")val frameTtl:String?,
    @SerializedName("amount")val amount: String?,
)
