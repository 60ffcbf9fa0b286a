/*
 * Two required strings, action and type, sent under JSON keys of the same names.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoReceiveSmsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("type") val type: String
)
