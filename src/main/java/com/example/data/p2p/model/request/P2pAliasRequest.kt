/*
 * Holds the JSON body of an action plus optional hash_pan, active and main values, all null unless
 * set.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class P2pAliasRequest(
    @SerializedName("action") val action: String,
    @SerializedName("hash_pan") val hashPan: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("main") val main: String? = null
)
