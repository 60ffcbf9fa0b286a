/*
 * Groups four name and value entries read by Gson.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CreditLimitFieldsResponse(
    @SerializedName(value = "balance")  val balance:CreditLimitFieldResponse?,
    @SerializedName(value = "debt") val debt:CreditLimitFieldResponse?,
    @SerializedName(value = "limit") val limit:CreditLimitFieldResponse?,
    @SerializedName(value = "new_limit")  val newLimit:CreditLimitFieldResponse?
)
