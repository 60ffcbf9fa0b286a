/*
 * Gson request body with defaults requisitesFop for action and PAYOUT for actClient, both of which
 * callers can override.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AccountSepaRequisitesRequest(
    @SerializedName("action")
    val action: String = "requisitesFop",

    @SerializedName("actClient")
    val actClient: String = "PAYOUT",
)
