/*
 * Request body whose action defaults to get_constructor; Gson writes reference, hash_pan_a and
 * amount under these annotated keys.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class R2pConstructorRequest(
    @SerializedName("action") val action: String = "get_constructor",
    @SerializedName("reference") val reference: String?,
    @SerializedName("hash_pan_a") val hashPanA: String?,
    @SerializedName("amount") val amount: String?
)
