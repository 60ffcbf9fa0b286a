/*
 * Gson-mapped value settings: beforeCount and afterCount counts plus a delims string, each
 * nullable when the key is absent.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ValueConfigurationResponse(
    @SerializedName("beforeCount")
    val beforeCount: Int?,

    @SerializedName("afterCount")
    val afterCount: Int?,

    @SerializedName("delims")
    val delims: String?
)
