/*
 * Wraps the object Gson reads from the JSON key "Type", or null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class SystemDataResponse (
    @SerializedName("Type")
    val type : TypeObjResp?
)
