/*
 * Gson body for the change_limit action; newLimit is an Int, so it serializes as a JSON number.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class ChangeCardCreditLimitRequest(
    @SerializedName("new_limit") val newLimit: Int,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String = "change_limit"
)
