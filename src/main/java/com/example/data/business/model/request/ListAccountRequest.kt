/*
 * Gson request body listing the accounts tied to a card hash, with action defaulting to
 * "get_accounts".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class ListAccountRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("action")
    val action: String = "get_accounts"
)
