/*
 * Gson-mapped internet limit that pairs an on/off state with a NewCardLimitResponse value.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class InternetLimitResponse(
    @SerializedName("state") val state: Boolean?,
    @SerializedName("value") val value: NewCardLimitResponse?,
)
