/*
 * Gson request body with hash_pan, action and confirm_ref; all three are nullable and action has
 * no default, so the caller must choose it.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class CardLockRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("confirm_ref") val confirmRef: String?,
)
