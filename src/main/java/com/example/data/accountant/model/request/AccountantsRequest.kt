package com.example.data.accountant.model.request

import com.google.gson.annotations.SerializedName

/**
 * Lists the accountants linked to the account of hashPan.
 */
data class AccountantsRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("method") val method: String = "accountant_list"
)
