/*
 * Gson-readable pair of labels; either stays null when its key is absent.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("name") val name: String?,
    @SerializedName("subName") val subName: String?
)
