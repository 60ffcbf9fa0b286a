/*
 * Smallest request body in this set: Gson writes just the action and hash_pan keys.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GetContractRequest(
    @SerializedName("action") val action: String,
    @SerializedName("hash_pan") val hashPan: String
)
