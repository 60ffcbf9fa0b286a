/*
 * Gson-parsed button description: element and state are non-null text, while index and name may be
 * null.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositButtonResponse(
    @SerializedName("element") val element: String,
    @SerializedName("state") val state: String,
    @SerializedName("index") val index: Int?,
    @SerializedName("name") val name: String?,
)
