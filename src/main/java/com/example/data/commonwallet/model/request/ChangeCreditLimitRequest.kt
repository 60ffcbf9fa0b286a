/*
 * Gson request body; selectedLimit is a non-null Int under a camelCase key, unlike hash_pan.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

class ChangeCreditLimitRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("selectedLimit") val selectedLimit: Int
)
