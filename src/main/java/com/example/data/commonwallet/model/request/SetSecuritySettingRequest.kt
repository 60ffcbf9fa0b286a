/*
 * Gson body that toggles a setting through switch; action has no default, so callers must supply
 * it.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class SetSecuritySettingRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("action") val action: String,
    @SerializedName("switch") val switch: Boolean
)
